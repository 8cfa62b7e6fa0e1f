package calbetec;

import android.content.Context;

public final class OpenHelperConfig {
    public final DbErrorHandler callback;
    public final Context context;
    public final boolean inMemory;
    public final String name;

    /**
     * Context and callback must not be null; name is not checked and may be null.
     */
    public OpenHelperConfig(Context context2, String str, DbErrorHandler dbErrorHandler, boolean z) {
        NullChecks.checkNotNullParameter(context2, "context");
        NullChecks.checkNotNullParameter(dbErrorHandler, "callback");
        this.context = context2;
        this.name = str;
        this.callback = dbErrorHandler;
        this.inMemory = z;
    }
}
