package calbetec;

/**
 * Job whose body is a continuation created once from block. runBody starts that same continuation.
 */
public final class SuspendingJob extends ErrorLoggingHandler {

    public final Continuation2 deferred;

    public SuspendingJob(oO0o0oO parent, ooO0oOo block) {
        super(parent, false);
        this.deferred = TypeUtils2.createCoroutine(block, this, this);
    }

    @Override
    public final void runBody() {
        Continuation2 continuation = this.deferred;
        try {
            Continuation2 intercepted = TypeUtils2.intercepted(continuation);
            CoroutineHelper.resume(vE.OooO00o, intercepted);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchFailure is unwrapped so that the job fails with, and rethrows, the
            // underlying cause.
            if (cause instanceof DispatchFailure) {
                cause = ((DispatchFailure) cause).originalCause;
            }
            // The job is completed with the failure before the throwable is rethrown to the
            // caller.
            resumeWith(GeneralUtils.wrapException(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
