/*
 * Implements the start, stop and destroy callbacks of Observer3 with empty bodies, so registering
 * it has no effect.
 */
package calbetec;

public final class NoOpLifecycleObserver implements Observer3 {
    @Override // calbetec.Observer3
    public final void onStart() {
    }

    @Override // calbetec.Observer3
    public final void onStop() {
    }

    @Override // calbetec.Observer3
    public final void onDestroy() {
    }
}
