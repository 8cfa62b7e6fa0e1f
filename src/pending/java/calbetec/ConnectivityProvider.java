/*
 * Serves two roles from one context: as a supplier it returns the system ConnectivityManager, and
 * as a loader factory it creates a fetcher chosen by kind.
 */
package calbetec;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;

public final class ConnectivityProvider
        implements ResourceLoader, Supplier2 {

    public final Context context;
    public final int kind;

    public ConnectivityProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object get() {
        return (ConnectivityManager) context.getSystemService("connectivity");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ResourceFetcher create(FetchParams params) {
        // Kind 0 gives a DefaultFetcher; any other kind builds a ContextLoader over the
        // Integer-to-AssetFileDescriptor loader resolved from params.
        switch (kind) {
            case 0:
                return new DefaultFetcher(context, 0);
            default:
                return new ContextLoader(context, params.resolveLoader(Integer.class, AssetFileDescriptor.class));
        }
    }
}
