/*
 * A thread factory that passes its stored name and daemon flag to Util.OooO0O0 for each runnable.
 * kind is stored, but every value takes the same single branch.
 */
package calbetec;

import com.applovin.shadow.okhttp3.internal.Util;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z, int i) {
        this.kind = i;
        this.threadName = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            default:
                return Util.OooO0O0(this.threadName, this.daemon, runnable);
        }
    }
}
