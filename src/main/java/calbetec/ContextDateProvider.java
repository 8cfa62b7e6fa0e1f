/*
 * Holds an Android Context together with a DateFormatter in two final fields, and rejects null for
 * either one at construction.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextDateProvider {
    public final DateFormatter dateProvider;
    public final Context context;

    public ContextDateProvider(Context context, DateFormatter contextSupport) {
        // Kotlin's Intrinsics check throws at once on null, so neither field can be null
        // afterwards.
        Intrinsics.checkNotNullParameter(context, "mcontext");
        Intrinsics.checkNotNullParameter(contextSupport, "dateProvider");
        this.context = context;
        this.dateProvider = contextSupport;
    }
}
