/*
 * Defers one call that needs a receiver, a second object and a long until run() executes. Only one
 * action exists, so every kind reaches the default branch. That branch casts receiver to
 * com.applovin.impl.i5 and argument to Thread.
 */
package calbetec;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class TaskRunnable2 implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final long longValue;

    public TaskRunnable2(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.longValue = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                com.applovin.impl.i5.OooO00o((com.applovin.impl.i5) this.receiver, (Thread) this.argument, this.longValue);
                return;
        }
    }
}
