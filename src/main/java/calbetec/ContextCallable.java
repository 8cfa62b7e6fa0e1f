/*
 * When called, loads a Lottie composition synchronously from a raw resource. It prefers the weakly
 * held context and falls back to the strongly held one once the weak reference is cleared.
 */
package calbetec;

import com.airbnb.lottie.LottieCompositionFactory;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int mode;
    public final String key;

    public ContextCallable(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.mode = i;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The weak reference lets the preferred context be garbage-collected while the task waits,
        // and the fallback keeps the load possible afterwards.
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            context = this.fallbackContext;
        }
        // mode is passed as the raw resource id and key as the cache key.
        return LottieCompositionFactory.fromRawResSync(context, this.mode, this.key);
    }
}
