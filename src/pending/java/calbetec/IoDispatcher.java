package calbetec;

public final class IoDispatcher extends Dispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // calbetec.Dispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // Both paths pass true as the second flag; dispatchYield differs only in the third.
        SchedulerHolder.INSTANCE.scheduler.runTask(runnable, true, false);
    }

    @Override // calbetec.Dispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerHolder.INSTANCE.scheduler.runTask(runnable, true, true);
    }

    @Override // calbetec.Dispatcher
    public final Dispatcher limitedParallelism(int i) {
        // Runs before the size check, so an invalid count fails even when it is large.
        ApplicationGuard.checkParallelism(i);
        // At or above MAX_POOL_SIZE, this same dispatcher is returned instead of a limited one.
        if (i >= PoolConfig.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override // calbetec.Dispatcher
    public final String toString() {
        return "Dispatchers.IO";
    }
}
