/*
 * Suspension state for owner.OooO00o: fields keep the stream, lock and holder across a suspension,
 * and invokeSuspend stores the resumed value, sets label's sign bit and calls OooO00o again with
 * this object.
 */
package calbetec;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends oO0o0O0 {
    public int label;
    public final x8 owner;
    public W8 holder;
    public FileInputStream stream;
    public FileLock lock;
    public Object result;
    public boolean resumed;

    public FileLockContinuation(x8 owner, oO0o0O0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.OooO00o(null, this);
    }
}
