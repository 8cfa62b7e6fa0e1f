/*
 * Callback for numbered events with a serializable payload, and for completion.
 */
package calbetec;

import java.io.Serializable;

public interface ResultCallback2 {
    void onComplete();

    void onEvent(int eventId, Serializable bundle);
}
