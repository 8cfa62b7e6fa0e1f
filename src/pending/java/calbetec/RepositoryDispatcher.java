package calbetec;

import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.domain.model_sms.Contact;

import java.util.Deque;

public final class RepositoryDispatcher implements Oj, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final int mode;

    public final long windowMillis;

    public final Object source;

    /**
     * Mode 0 sends work to the blocking repository and needs a Pj source. Any other mode expects a
     * Contact source.
     */
    public RepositoryDispatcher(Object source, long windowMillis, int mode) {
        this.mode = mode;
        this.source = source;
        this.windowMillis = windowMillis;
    }

    /**
     * Used only as a sample-eviction function; fixes mode 2 and a Clock source.
     */
    public RepositoryDispatcher(long windowMillis, Clock source) {
        this.mode = 2;
        this.windowMillis = windowMillis;
        this.source = source;
    }

    @Override
    public void OooO0OO(Pj pj) {
        // A mode of 2 also lands in the default branch and casts the Clock to Contact, which
        // throws.
        switch (this.mode) {
            case 0:
                BlockingRepositoryImplSms.runBlockTransaction((Pj) source, this.windowMillis, pj);
                return;
            default:
                ContactRepositoryImplSms.runContactTransaction((Contact) source, this.windowMillis, pj);
                return;
        }
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        // Works only when source is a Clock. An instance built by the first constructor with
        // another source throws ClassCastException here.
        return SlidingWeightedAverageBandwidthStatistic.OooO00o(this.windowMillis, (Clock) this.source, deque);
    }
}
