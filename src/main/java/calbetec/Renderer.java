/*
 * A LifecycleOwner that draws each State model it is given.
 */
package calbetec;

import androidx.lifecycle.LifecycleOwner;

public interface Renderer<State> extends LifecycleOwner {
    void render(State model);
}
