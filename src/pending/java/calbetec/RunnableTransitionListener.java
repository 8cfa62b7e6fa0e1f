package calbetec;

/**
 * Runs the runnable only when the transition ends. Cancel, pause, resume and start are ignored, so
 * a cancel alone does not run it.
 */
public final class RunnableTransitionListener implements AnimatorTransitionListener {
    public final Runnable runnable;

    public RunnableTransitionListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onTransitionCancel(Transition2 transition2) {
    }

    @Override
    public final void onTransitionEnd(Transition2 transition2) {
        this.runnable.run();
    }

    @Override
    public final void onTransitionPause(Transition2 transition2) {
    }

    @Override
    public final void onTransitionResume(Transition2 transition2) {
    }

    @Override
    public final void onTransitionStart(Transition2 transition2) {
    }
}
