/*
 * Continuation for a suspending SuspendOwner.run call: it keeps the state label, the resumed
 * result and two FileOutputStreams across suspension, and each resume passes itself back to
 * owner.run with null as the first argument.
 */
package calbetec;

import java.io.FileOutputStream;

public final class SuspendCallContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl{

    public final SuspendOwner owner;

    public int label;

    public Object      result;

    public FileOutputStream backupStream;
    public FileOutputStream outputStream;

    public SuspendCallContinuation2(SuspendOwner owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= (1 << 31);
        return owner.run(null, this);
    }
}
