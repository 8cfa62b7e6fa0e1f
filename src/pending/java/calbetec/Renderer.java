package calbetec;

/**
 * An object with a lifecycle that displays the model passed to render.
 */
public interface Renderer extends HasLifecycle {
    void render(Object model);
}
