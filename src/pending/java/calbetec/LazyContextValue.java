/*
 * Holds a Context and a resource id until invoke is called. Each invoke passes both to
 * ContextKt.resolveResource, and this class keeps no result between calls.
 */
package calbetec;

import android.content.Context;

import com.syledor.callerid.extensions.ContextKt;

public final class LazyContextValue implements Function0 {
    public final Context context;
    public final int resourceId;

    public LazyContextValue(Context context, int i) {
        this.context = context;
        this.resourceId = i;
    }

    @Override
    public final Object invoke() {
        return ContextKt.resolveResource(this.resourceId, this.context);
    }
}
