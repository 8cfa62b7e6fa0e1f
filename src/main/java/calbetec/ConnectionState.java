/*
 * Mutable record of one component's binding: whether it is bound, the side-channel binder it
 * holds, a queue of requests waiting to be sent and a request counter. The class does no locking
 * itself, so callers must coordinate access.
 */
package calbetec;

import android.support.v4.app.INotificationSideChannel;

import android.content.ComponentName;

import java.util.ArrayDeque;

/**
 * Maintains connection state for a single {@link android.content.ComponentName}.
 */
public final class ConnectionState {
  public final ComponentName componentName;

  public ConnectionState(ComponentName growthComponentName) {
    componentName = growthComponentName;
  }

  public boolean bound = false;
  public INotificationSideChannel binder;

  public final ArrayDeque pendingRequests = new ArrayDeque<>();
  public int requestCount = 0;
}
