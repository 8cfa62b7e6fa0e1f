/*
 * Serves as a Realm transaction body that passes the Realm it runs on to one of two repository
 * helpers. The helper is chosen by the mode fixed at construction, and the stored source object
 * and windowMillis go along with it.
 */
package calbetec;

import io.realm.Realm;

import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.domain.model_sms.Contact;

import java.util.Deque;

public final class RepositoryDispatcher implements Realm.Transaction {
    public final int mode;

    public final long windowMillis;

    public final Object source;

    /**
     * Mode 0 sends work to the blocking repository and needs a Realm source. Any other mode expects a
     * Contact source.
     */
    public RepositoryDispatcher(Object source, long windowMillis, int mode) {
        this.mode = mode;
        this.source = source;
        this.windowMillis = windowMillis;
    }

    /**
     */
    public void execute(Realm pj) {
        switch (this.mode) {
            case 0:
                // The source must be a Realm here and a Contact in the default branch. A source of
                // the wrong type throws ClassCastException inside the transaction.
                BlockingRepositoryImplSms.runBlockTransaction((Realm) source, this.windowMillis, pj);
                return;
            default:
                ContactRepositoryImplSms.runContactTransaction((Contact) source, this.windowMillis, pj);
                return;
        }
    }

}
