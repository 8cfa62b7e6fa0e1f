/*
 * Stores a thread and an event loop, and when OooO is called it wakes that thread with
 * LockSupport.unpark.
 */
package calbetec;

import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends OooOooO {

    public final Thread thread;

    public final oo00O0O0 target;

    public ThreadUnparker(oO0o0oO context, Thread thread, oo00O0O0 eventLoop) {
        super(context, true);
        this.thread = thread;
        this.target = eventLoop;
    }

    @Override
    public final void OooO(Object state) {
        Thread thread = this.thread;
        // The unpark is skipped when oooo0Ooo.OooO0o reports a match between the calling thread
        // and the stored one.
        if (!oooo0Ooo.OooO0o(Thread.currentThread(), thread)) {
            LockSupport.unpark(thread);
        }
    }
}
