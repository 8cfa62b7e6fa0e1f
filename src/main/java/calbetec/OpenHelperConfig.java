/*
 * Immutable bundle of the settings for opening a SQLite database through SupportSQLiteOpenHelper:
 * context, database name, callback and an in-memory flag.
 */
package calbetec;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class OpenHelperConfig {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final Context context;
    public final boolean inMemory;
    public final String name;

    /**
     * Context and callback must be non-null; the name is not checked and may be null.
     */
    public OpenHelperConfig(Context context2, String str, SupportSQLiteOpenHelper.Callback dbErrorHandler, boolean z) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(dbErrorHandler, "callback");
        this.context = context2;
        this.name = str;
        this.callback = dbErrorHandler;
        this.inMemory = z;
    }
}
