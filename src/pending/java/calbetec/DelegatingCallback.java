package calbetec;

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
        WaiterCallback,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        Consumer2 {
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public DelegatingCallback(Object type, long number, Object value) {
        this.target = type;
        this.timestamp = number;
        this.payload = value;
    }

    /**
     * Assigns the same fields as the other constructor; only the position of the long differs, so
     * callers can pass either order.
     */
    public DelegatingCallback(Object type, Object value, long number) {
        this.target = type;
        this.payload = value;
        this.timestamp = number;
    }

    @Override
    public void onSuccess(Provider provider) {
        // Here target must be a String and payload a StoredValue; non-null values of other types
        // throw ClassCastException.
        KeyedStore db = (KeyedStore) provider.get();
        db.store((String) target, timestamp, (StoredValue) payload);
    }

    @Override
    public void onFailure(DatabaseSession dbSession) {
        // Unlike onSuccess, target must be a DatabaseSession and payload a String.
        ConversationRepositoryImplSms.updateConversationInSession((DatabaseSession) target, timestamp, (String) payload, dbSession);
    }

    @Override
    public Object execute() {
        return Uploader.OooO0oO((Uploader) this.target, (TransportContext) this.payload, this.timestamp);
    }

    @Override
    public void invoke(Object listener) {
        // The listener changes with each dispatch, while target, payload and timestamp stay fixed
        // for every listener.
        DefaultAnalyticsCollector.Oooo0oO((AnalyticsListener.EventTime) this.target, this.payload, this.timestamp, (AnalyticsListener) listener);
    }

    @Override
    public Object then(Task task) {
        return ((ConfigFetcher) this.target).handleFetchResult(task, this.timestamp, (HashMap) this.payload);
    }
}
