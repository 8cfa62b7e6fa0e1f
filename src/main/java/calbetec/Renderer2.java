/*
 * Renderer subinterface that declares render, which takes one value of the State type.
 */
package calbetec;

public interface Renderer2<State> extends Renderer<State> {
    void render(State state);
}
