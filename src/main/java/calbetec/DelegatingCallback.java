/*
 * Captures two objects and a long, then serves as either a Realm transaction or a Tasks
 * Continuation. Each callback casts the captured fields to the types it needs, so an instance
 * works only for the interface its field types were built for. A mismatch throws
 * ClassCastException.
 */
package calbetec;

import io.realm.Realm;
import com.google.firebase.remoteconfig.ConfigFetcher;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;

import java.util.HashMap;

/**
 * Holds two captured objects and a long value and forwards them to the
 * matching target for whichever callback interface is invoked.
 */
public final class DelegatingCallback implements Continuation,
        Realm.Transaction {
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public DelegatingCallback(Object type, long number, Object value) {
        this.target = type;
        this.timestamp = number;
        this.payload = value;
    }

    /**
     * Assigns the same fields as the other constructor; only the order of the long and payload
     * arguments differs.
     */
    public DelegatingCallback(Object type, Object value, long number) {
        this.target = type;
        this.payload = value;
        this.timestamp = number;
    }

    @Override
    public void execute(Realm dbSession) {
        // Unlike onSuccess, target must be a Realm and payload a String.
        ConversationRepositoryImplSms.updateConversationInSession((Realm) target, timestamp, (String) payload, dbSession);
    }

    @Override
    public Object then(Task task) {
        // Target must be a ConfigFetcher and payload a HashMap; the task, long and map go to
        // handleFetchResult, and its return value becomes the continuation's result.
        return ((ConfigFetcher) this.target).handleFetchResult(task, this.timestamp, (HashMap) this.payload);
    }
}
