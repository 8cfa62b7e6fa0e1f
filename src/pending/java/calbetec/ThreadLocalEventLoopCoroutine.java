/*
 * Continuation wrapper that keeps a coroutine context, together with the thread-context value it
 * replaced, in a ThreadLocal and restores them around resumption. afterResume restores that saved
 * state, then resumes the completion inside the completion's own updated context. It restores that
 * context afterwards unless an undispatched wrapper is left to do it. onComplete only performs the
 * first restore.
 */
package calbetec;

public final class ThreadLocalEventLoopCoroutine
extends SuspendLambda2 {
    public ThreadLocalEventLoopCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // A context that already holds EmptyCoroutineContext2.INSTANCE is passed on unchanged;
        // otherwise the element is added with plus.
        super(continuation, coroutineContext.get(EmptyCoroutineContext2.INSTANCE) == null ? coroutineContext.plus(EmptyCoroutineContext2.INSTANCE) : coroutineContext);
        // When the continuation's context has no Dispatcher under this key, the replaced value is
        // captured and saved right away through updateThreadContext.
        if (!(continuation.getContext().get(AnnotationsFactory.KEY) instanceof Dispatcher)) {
            Object oldValue = ApplicationAccessor.updateContext(coroutineContext, null);
            ApplicationAccessor.restoreContext(coroutineContext, oldValue);
            this.updateThreadContext(coroutineContext, oldValue);
        }
    }

    /**
     * Set by updateThreadContext and never reset. It lets restoreThreadContext skip the
     * ThreadLocal lookup when nothing was ever saved.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    @Override
    public final void afterResume(Object object) {
        this.restoreThreadContext();
        Object result = ResultStates.toResult(object);
        Continuation completion = this.completion;
        CoroutineContext context = completion.getContext();
        ThreadLocalEventLoopCoroutine undispatched = null;
        Object oldValue = ApplicationAccessor.updateContext(context, null);
        // NO_STATE means no thread-context element changed, so there is nothing for an
        // undispatched wrapper to own.
        if (oldValue != ApplicationAccessor.NO_STATE) {
            undispatched = ContinuationUtils.findUndispatched(completion, context, oldValue);
        }
        try {
            completion.resumeWith(result);
        } catch (Throwable e) {
            // On failure the context is restored when there is no undispatched wrapper, or when
            // isUndispatched returns true, and then the exception propagates.
            if (undispatched == null || undispatched.isUndispatched()) {
                ApplicationAccessor.restoreContext(context, oldValue);
            }
            throw e;
        }
        // When an undispatched wrapper exists and its isUndispatched returns false, the final
        // restore is skipped here.
        if (undispatched != null && !undispatched.isUndispatched()) {
            return;
        }
        ApplicationAccessor.restoreContext(context, oldValue);
    }

    @Override
    public final void onComplete() {
        this.restoreThreadContext();
    }

    public final void restoreThreadContext() {
        if (!this.threadLocalIsSet) {
            return;
        }
        ObjectPair object2 = (ObjectPair)this.threadLocal.get();
        if (object2 != null) {
            ApplicationAccessor.restoreContext((CoroutineContext)object2.first, object2.second);
        }
        // The ThreadLocal is removed so this thread no longer keeps the pair after restoring.
        this.threadLocal.remove();
    }

    public final void updateThreadContext(CoroutineContext object, Object object2) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ObjectPair(object, object2));
    }

    /**
     * Returns false only when the flag is set and this thread's ThreadLocal is empty, and it
     * clears the ThreadLocal in every case. Example: right after updateThreadContext on the same
     * thread it returns true and drops the saved pair; a second call there returns false.
     */
    public final boolean isUndispatched() {
        boolean bl = this.threadLocalIsSet;
        boolean bl2 = false;
        if (bl && this.threadLocal.get() == null) {
            bl2 = true;
        }
        this.threadLocal.remove();
        if (!bl2) {
            return true;
        }
        return false;
    }
}
