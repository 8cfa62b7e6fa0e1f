/*
 * Transition listener that runs its runnable from onTransitionEnd and from no other callback. The
 * start, pause, resume and cancel callbacks are empty, and the transition argument is never read.
 */
package calbetec;

import androidx.transition.Transition;

public final class RunnableTransitionListener implements Transition.TransitionListener {
    public final Runnable runnable;

    public RunnableTransitionListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onTransitionCancel(Transition transition2) {
    }

    @Override
    public final void onTransitionEnd(Transition transition2) {
        this.runnable.run();
    }

    @Override
    public final void onTransitionPause(Transition transition2) {
    }

    @Override
    public final void onTransitionResume(Transition transition2) {
    }

    @Override
    public final void onTransitionStart(Transition transition2) {
    }
}
