/*
 * Holds a mutable Handler that callers read through a static getter.
 */
package calbetec;

import android.os.Handler;

/**
 * The host whose handler a MessageSendTask posts to; it may have none.
 */
public class HandlerHost {
    public Handler handler;

    /**
     * A null host throws NullPointerException, and a host without a handler gives null.
     */
    public static Handler getHandler(HandlerHost host) {
        return host.handler;
    }
}
