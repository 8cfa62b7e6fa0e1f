/*
 * Continuation for SmsWorker.resumeWork that stores the resumed result, sets the sign bit of
 * stateBits, and re-enters resumeWork with itself.
 */
package calbetec;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public int label;
    public final SmsWorker owner;
    public SmsWorker savedOwner;
    public Object result;
    public int stateBits;

    public SuspendContinuation3(SmsWorker smsWorker, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = smsWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateBits
        // unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return SmsWorker.resumeWork(this.owner, this);
    }
}
