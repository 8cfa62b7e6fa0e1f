/*
 * Tracks one job's callbacks and lifetime. addCallback registers a callback and, if the job has
 * already ended with a result or an exception, runs it at once on the given executor. Once the job
 * has ended, retain and release count users in pendingJobs: the step from 0 calls
 * listener.onStart, and dropping back to 0 resets the job and calls onDone. cancel marks the
 * decode task cancelled and unregisters the job from memoryCache's map, and removeCallback cancels
 * when the last callback goes.
 */
package calbetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackJob implements Lockable {

    public static final AdLoadOptions DEFAULT_OPTIONS = new AdLoadOptions(3);
    public final JobExecutor animationExecutor;
    public final CallbackList callbacks;
    public ReleasableHolder errorResource;
    public ResourceResult decodeJob;
    public DataSource2 engine;
    public final JobsOwner activeResources;
    public final AdLoadOptions defaultPool;
    public final JobExecutor diskExecutor;
    public boolean hasException;
    public boolean hasResult;
    /**
     * Volatile because cancel writes it without holding this object's lock, while synchronized
     * methods read it.
     */
    public volatile boolean isCancelledFlag;
    public boolean isCancelledByUser;
    public boolean isDone;
    public boolean isReleased;
    public final JobExecutor sourceExecutor;
    public JobKey key;
    public ResourceHandle listener;
    public final JobsOwner memoryCache;
    public boolean isMemoryCacheable;
    public boolean onlyCacheJobs;

    public DecodeTask decodeJobState;
    public final JobListener jobListener;
    public final Tracker stateVerifier;
    public final AtomicInteger pendingJobs;

    public final JobExecutor sourceUnlimitedExecutor;

    public CallbackJob(
            JobExecutor diskExecutor,
            JobExecutor sourceExecutor,
            JobExecutor animationExecutor,
            JobExecutor sourceUnlimitedExecutor,
            JobsOwner memoryCache,
            JobsOwner activeResources,
            JobListener jobListener) {
        AdLoadOptions defaultPool = DEFAULT_OPTIONS;
        this.callbacks = new CallbackList(new ArrayList<>(2));
        this.stateVerifier = new Tracker();
        this.pendingJobs = new AtomicInteger();
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
        this.animationExecutor = animationExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.memoryCache = memoryCache;
        this.activeResources = activeResources;
        this.jobListener = jobListener;
        this.defaultPool = defaultPool;
    }

    @Override
    public final Tracker getStateVerifier() {
        return stateVerifier;
    }

    public final synchronized void addCallback(ResourceCallback callback, Executor callbackExecutor) {
        stateVerifier.verify();
        callbacks.entries.add(new CallbackEntry(callback, callbackExecutor));
        // An exception takes priority over a result; each immediate dispatch retains first, so the
        // count covers the callback run (1 for error, 0 for result).
        if (hasException) {
            retain(1);
            callbackExecutor.execute(new CallbackRunnable(this, callback, 1));
        } else if (isDone) {
            retain(1);
            callbackExecutor.execute(new CallbackRunnable(this, callback, 0));
        } else {
            // Still running: only a job that is not cancelled passes this check, and the entry has
            // already been added either way.
            StateChecks.checkState("Cannot add callbacks to a cancelled EngineJob", !isCancelledFlag);
        }
    }

    public final void cancel() {
        if (isCancelled()) {
            return;
        }
        isCancelledFlag = true;
        DecodeTask decodeJob = decodeJobState;
        // decodeJobState must be set before cancel is called; a null task here throws
        // NullPointerException.
        decodeJob.cancelled = true;
        CancellableFetcher currentFetcher = decodeJob.currentFetcher;
        if (currentFetcher != null) {
            currentFetcher.cancel();
        }

        JobsOwner owner = memoryCache;
        JobKey jobKey = key;
        synchronized (owner) {
            JobMap jobMap = owner.jobMap;
            // onlyCacheJobs picks which of the two maps this job was registered in.
            HashMap map = (HashMap) (onlyCacheJobs ? jobMap.cacheOnlyJobs : jobMap.jobs);
            // Only unregister if this job is still the one registered for the key
            if (equals(map.get(jobKey))) {
                map.remove(jobKey);
            }
        }
    }

    public final void release() {
        ResourceHandle local;
        synchronized (this) {
            stateVerifier.verify();
            // isCancelled is true when the job is done, failed or cancelled, so release is only
            // valid once the job has ended.
            StateChecks.checkState("Not yet complete!", isCancelled());

            int remainingTasks = pendingJobs.decrementAndGet();
            StateChecks.checkState("Can't decrement below 0", remainingTasks >= 0);
            if (remainingTasks == 0) {
                // The listener is captured before reset nulls it, and onDone runs after the lock
                // is released, so listener code doesn't run under this monitor.
                local = listener;
                reset();
            } else {
                local = null;
            }
        }
        if (local != null) {
            local.onDone();
        }
    }

    public final boolean isCancelled() {
        return isDone || hasException || isCancelledFlag;
    }

    public final synchronized void retain(int currentTasks) {
        StateChecks.checkState("Not yet complete!", isCancelled());
        // getAndAdd returns the old count, so only the step up from 0 starts the listener:
        // retain(1) at 0 calls onStart, retain(1) at 1 does not.
        if (pendingJobs.getAndAdd(currentTasks) == 0) {
            ResourceHandle local = listener;
            if (local != null) {
                local.onStart();
            }
        }
    }

    public final synchronized void reset() {
        // pendingJobs is not touched here; both callers reach reset only when it is 0.
        if (key == null) {
            throw new IllegalArgumentException();
        }
        callbacks.entries.clear();
        key = null;
        listener = null;
        errorResource = null;
        isDone = false;
        isCancelledFlag = false;
        hasException = false;
        isReleased = false;

        DecodeTask task = decodeJobState;
        ReleaseState releaseState = task.stateLock;
        boolean shouldRelease;
        synchronized (releaseState) {
            // The release request is recorded under the task's own lock, and the task is released
            // only if shouldRelease agrees.
            releaseState.releaseRequested = true;
            shouldRelease = releaseState.shouldRelease();
        }
        if (shouldRelease) {
            task.release();
        }

        decodeJobState = null;
        decodeJob = null;
        engine = null;
        jobListener.onJobFinished(this);
    }


    public final synchronized void removeCallback(ResourceCallback callback) {
        stateVerifier.verify();
        // The probe entry uses directExecutor instead of the executor given at add time, so
        // whether it matches depends on how CallbackEntry compares entries.
        callbacks.entries.remove(new CallbackEntry(callback, CommonUtils.directExecutor));
        if (callbacks.entries.isEmpty()) {
            cancel();

            // cancel returns early for a job that has ended, so a finished job with no users left
            // is reset here directly.
            if ((hasException || isDone) && pendingJobs.get() == 0) {
                reset();
            }
        }
    }

}
