/*
 * Lifecycle state whose isActive check always reports true, handing its lifecycle and listener to
 * the parent.
 */
package calbetec;

public final class LifecycleActiveState extends LifecycleState2 {

  @Override
  public final boolean isActive() {
    return true;
  }

  public LifecycleActiveState(
      androidx.lifecycle.OooO0O0 lifecycle,
      ChangeListener observer) {
    super(lifecycle, observer);
  }
}
