package calbetec;

/**
 * Lifecycle-bound component that renders an untyped state object.
 */
public interface Renderer2 extends HasLifecycle {
    void render(Object state);
}
