/*
 * Channel-like source of values: iterate, read without suspending, read through a Continuation in
 * suspend style, or cancel with a cause.
 */
package calbetec;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface ValueSource {
    public abstract ChannelIterator iterator();
    public abstract Object getNextValue();
    public abstract Object getValue(Continuation resumeHandle);
    public abstract void cancel(CancellationException cancellationException);
}
