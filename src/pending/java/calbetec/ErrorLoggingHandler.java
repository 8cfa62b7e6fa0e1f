package calbetec;

public class ErrorLoggingHandler extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable th) {
        // Passes the throwable and this handler's context on, then always reports it as handled.
        ColorUtils.handleUncaughtException(context, th);
        return true;
    }

    public ErrorLoggingHandler(ExecutionContext executionContext, boolean z) {
        super(executionContext, z);
    }
}
