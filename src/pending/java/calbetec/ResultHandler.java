/*
 * Completion callback for one pending request. In both kinds it removes key from
 * RequestRegistry.pendingRequests, marks done, and calls onAllCompleted once the map is empty.
 */
package calbetec;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultHandler implements ResultCallback8 {
    public final AtomicBoolean done;
    public final int kind;
    public final String key;

    public ResultHandler(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                Map requests = RequestRegistry.pendingRequests;
                requests.remove(this.key);
                this.done.set(true);
                // A repeated result for a key already removed still sets done and can call
                // onAllCompleted again while the map is empty.
                if (requests.size() == 0) {
                    RequestRegistry.onAllCompleted();
                }
                return;
            }
            default: {
                Map requests = RequestRegistry.pendingRequests;
                requests.remove(this.key);
                this.done.set(true);
                if (requests.size() == 0) {
                    RequestRegistry.onAllCompleted();
                }
                return;
            }
        }
    }
}
