/*
 * Creates threads named threadName in one of three ways chosen by kind: kind 0 builds a plain
 * Thread at priority 10, kind 1 uses Util.OooO0O0, and any other kind uses Util.OooO0Oo.
 */
package calbetec;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    public final String threadName;

    public NamedThreadFactory2(String str, int i) {
        this.kind = i;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, this.threadName);
                // 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                return thread;
            case 1:
                return Util.OooO0O0(this.threadName, runnable);
            default:
                return Util.OooO0Oo(this.threadName, runnable);
        }
    }
}
