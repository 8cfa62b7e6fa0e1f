package calbetec;

import java.util.concurrent.CancellationException;

/**
 * A source of values that can be iterated, read through a resume handle, or cancelled with a
 * cause.
 */
public interface ValueSource {
    public abstract ChildIterator iterator();
    public abstract Object getNextValue();
    public abstract Object getValue(ResumeHandle resumeHandle);
    public abstract void cancel(CancellationException cancellationException);
}
