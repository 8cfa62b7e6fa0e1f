package calbetec;

public final class CallerInfo {
    public final Hy function;
    public final oOOoOOO0 request;
    public final Zw metadata;
    public final oO0o0oO callerContext;

    /**
     * Only callerContext is null-checked. function is cast to Hy, so any other ooO0oOo
     * implementation throws ClassCastException.
     */
    public CallerInfo(ooO0oOo function, oOOoOOO0 callerName, Zw callMetadata, oO0o0oO callerContext) {
        oooo0Ooo.OooOOO(callerContext, "callerContext");
        this.function = (Hy) function;
        this.request = callerName;
        this.metadata = callMetadata;
        this.callerContext = callerContext;
    }
}
