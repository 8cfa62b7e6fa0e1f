package calbetec;

import android.content.Context;

public final class ContextDateProvider {
    public final ContextSupport dateProvider;
    public final Context context;

    public ContextDateProvider(Context context, ContextSupport contextSupport) {
        // Both arguments are checked before either field is assigned.
        NullChecks.checkParameterNotNull(context, "mcontext");
        NullChecks.checkParameterNotNull(contextSupport, "dateProvider");
        this.context = context;
        this.dateProvider = contextSupport;
    }
}
