package calbetec;

public final class CoroutineTask extends TaskBase {
    public final Continuation2 body;

    public CoroutineTask(TaskContext context, BinaryFunction block) {
        super(context, false);
        this.body = TypeUtils2.createTask(block, this, this);
    }

    @Override
    public final void execute() {
        Continuation2 cont = this.body;
        try {
            Continuation2 intercepted = TypeUtils2.intercept(cont);
            CoroutineHelper.resumeCancellable(EmptyResult.INSTANCE, intercepted);
        } catch (Throwable error) {
            // A WrappedFailure is unwrapped so the task fails and rethrows with the original
            // throwable.
            Throwable cause = error instanceof WrappedFailure ? ((WrappedFailure) error).original : error;
            resumeWith(GeneralUtils.failure(cause));
            // sneakyThrow never returns; this throw only satisfies the compiler, and checked
            // causes pass through undeclared.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
