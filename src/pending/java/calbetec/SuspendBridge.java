/*
 * Coroutine lambda that runs a given block on the interceptor element found in the scope's
 * coroutine context and returns the block's result. invokeSuspend launches a CoroutineBlock
 * undispatched on that interceptor to complete a deferred CallerRequest, then waits through
 * awaitWith. The wait is retried after each InterruptedException until the request completes.
 */
package calbetec;

public final class SuspendBridge extends Hy implements ooO0oOo {
    public Object scope;
    public final Hy block;

    public SuspendBridge(ooO0oOo function, Continuation2 continuation) {
        super(2, continuation);
        this.block = (Hy) function;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        SuspendBridge suspendBridge = new SuspendBridge((ooO0oOo) this.block, completion);
        suspendBridge.scope = obj;
        return suspendBridge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the scope and runs it with vE.OooO00o as the
        // initial result.
        return ((SuspendBridge) create((oO0oO0) obj, (Continuation2) obj2)).invokeSuspend(vE.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oO0oO0O0 suspendWithInlined = oO0oO0O0.COROUTINE_SUSPENDED;
        GeneralUtils.throwIfFailed(result);
        ContextElement contextElement = ((oO0oO0) this.scope).getCoroutineContext().get(AnnotationsFactory.KEY);
        oooo0Ooo.OooOO0(contextElement);
        InterceptorElement interceptor = (InterceptorElement) contextElement;
        CallerRequest task = AdRequestHelper.createDeferred();
        AdRequestHelper.launch(ooOo0oo.OooOOo0, interceptor, oOo00OoO.UNDISPATCHED, new CoroutineBlock(task, (ooO0oOo) this.block, null));
        // The loop repeats only when awaitWith is interrupted; a normal return leaves the method
        // at once, and a task already completed skips waiting and returns getCompleted.
        while (!task.isCompleted()) {
            try {
                // Lets the compiler accept the InterruptedException handler below.
                if (false) {
                    throw (InterruptedException) null;
                }
                return AdRequestHelper.awaitWith(interceptor, new SuspendBlock(task, null));
            } catch (InterruptedException e) {
            }
        }
        return task.getCompleted();
    }
}
