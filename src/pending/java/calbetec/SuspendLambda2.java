/*
 * Continuation that resumes an outer completion. completeWithValue resumes it through its
 * interceptor in cancellable mode, while afterResume resumes it directly. The outer completion is
 * exposed as the caller frame for stack traces.
 */
package calbetec;

public class SuspendLambda2 extends BaseContinuation implements CoroutineStackFrame {
    public final Continuation2 completion;

    public SuspendLambda2(Continuation2 continuation2, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.completion = continuation2;
    }

    @Override
    public void completeWithValue(Object obj) {
        Continuation2 completion = TypeUtils2.intercepted(this.completion);
        CoroutineHelper.resumeCancellable(ApplicationGuard.toResult(obj), completion);
    }

    @Override
    public void afterResume(Object result) {
        completion.resumeWith(ApplicationGuard.toResult(result));
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    public void onComplete() {
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Returns null when the outer continuation is not itself a stack frame, which ends the
        // frame chain there.
        Continuation2 completion = this.completion;
        if (completion instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) completion;
        }
        return null;
    }
}
