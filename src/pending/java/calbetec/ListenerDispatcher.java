package calbetec;

import java.util.ArrayList;

/**
 * Forwards the result to every registered callback.
 */
public final class ListenerDispatcher
    implements BooleanCallback4 {

  public final ConnectivityMonitor listenerSet;

  /**
   * Constructor for this function.
   *
   * @param listenerSet a set of listeners to forward events to
   */
  public ListenerDispatcher(ConnectivityMonitor listenerSet) {
    this.listenerSet = listenerSet;
  }

  @Override
    public final void onResult(boolean isConnected) {
      // Dispatch must run on the main thread; the assert enforces this before any callback runs.
      CharTable.assertMainThread();
      ArrayList<BooleanCallback4> copy;
      // Callbacks run on a snapshot taken under the lock, so they can add or remove listeners
      // without breaking the loop or holding the lock.
      synchronized (listenerSet) {
        copy = new ArrayList<>(listenerSet.callbacks);
      }
      for (BooleanCallback4 r : copy) {
        r.onResult(isConnected);
      }
    }
}
