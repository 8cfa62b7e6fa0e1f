/*
 * Tracks network connectivity for a set of callbacks and also acts as a function descriptor
 * matcher. The context constructor builds the shared singleton's state: an empty callback set and
 * a NetworkMonitor over a ConnectivityManager supplier. register then records the current
 * connection and hooks the default network callback at most once per successful registration. The
 * three-argument constructor instead stores two descriptors and a flag that matches passes on when
 * comparing return types.
 */
package calbetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.HashSet;

public final class ConnectivityMonitor implements PairMatcher {

    /**
     * Volatile so the double-checked lookup in getInstance never sees a partly built instance.
     */
    public static volatile ConnectivityMonitor instance;
    public final Object callbacks;
    public boolean registered;
    public final Object monitor;

    public ConnectivityMonitor(Context context) {
        this.callbacks = new HashSet();
        this.monitor = new NetworkMonitor(new MemoizedSupplier(new ConnectivityProvider(context, 2)), new ListenerDispatcher(this));
    }

    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                // Second check under the lock stops two racing threads from each building an
                // instance.
                if (instance == null) {
                    // The application context is kept rather than the caller's, since the static
                    // instance outlives any single component.
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void register() {
        // Does nothing when already registered or when no callbacks were added.
        if (!this.registered && !((HashSet) this.callbacks).isEmpty()) {
            NetworkMonitor networkMonitor = (NetworkMonitor) this.monitor;
            // Seeds the connected flag from whether an active network exists before any callback
            // arrives.
            networkMonitor.connected = ((ConnectivityManager) ((MemoizedSupplier) networkMonitor.supplier).get()).getActiveNetwork() != null;
            boolean z = false;
            try {
                ((ConnectivityManager) ((MemoizedSupplier) networkMonitor.supplier).get()).registerDefaultNetworkCallback((NetworkCallbackAdapter) networkMonitor.callback);
                z = true;
            } catch (RuntimeException e) {
                // Level 5 is Log.WARN; the failure is logged only when that level is enabled.
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
            }
            // Stays false after a failed registration, so a later register call tries again.
            this.registered = z;
        }
    }

    /**
     * Equal descriptors match at once; otherwise both return types must be Presentation, and
     * TypeUtil compares them with the stored flag and an EqualityCallback over the two stored
     * objects.
     */
    @Override
    public boolean matches(FunctionDescriptor c1, FunctionDescriptor c2) {
        DescriptorBase2 a = (DescriptorBase2) this.monitor;
        Intrinsics.checkNotNullParameter(a, "$a");
        DescriptorBase2 b = (DescriptorBase2) this.callbacks;
        Intrinsics.checkNotNullParameter(b, "$b");
        Intrinsics.checkNotNullParameter(c1, "c1");
        Intrinsics.checkNotNullParameter(c2, "c2");
        if (c1.equals(c2)) {
            return true;
        }
        TypeConstructor t1 = c1.getReturnType();
        TypeConstructor t2 = c2.getReturnType();
        if (!(t1 instanceof Presentation) || !(t2 instanceof Presentation)) {
            return false;
        }
        TypeUtil checker = TypeUtil.INSTANCE;
        Presentation p1 = (Presentation) t1;
        Presentation p2 = (Presentation) t2;
        EqualityCallback callback = new EqualityCallback(a, b);
        boolean z = this.registered;
        return checker.areEqual(p1, p2, z, callback);
    }
    /**
     * matches reads monitor and callbacks back as DescriptorBase2 and registered as its comparison
     * flag.
     */
    public ConnectivityMonitor(DescriptorBase2 monitor, DescriptorBase2 callbacks, boolean registered) {
        this.registered = registered;
        this.monitor = monitor;
        this.callbacks = callbacks;
    }

}
