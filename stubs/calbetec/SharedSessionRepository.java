// Stand-in for Firebase sessions' shared session repository (a newer firebase-sessions than the served 2.0.7), declared nowhere in the tree: built by ProviderBundle, told of each pause and resume by SessionLifecycleCallbacks. Firebase is not started here, so it keeps no sessions; it records whether the app is in the background.
package calbetec;

import com.google.firebase.sessions.SessionFirelogPublisher;
import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.settings.SessionsSettings;

import kotlin.coroutines.CoroutineContext;

public final class SharedSessionRepository {
    public final SessionsSettings settings;
    public final SessionGenerator generator;
    public final SessionFirelogPublisher publisher;
    public final TimeProvider timeProvider;
    public final DataProcessor dataStore;
    public final BillingSource processDataManager;
    public final CoroutineContext backgroundDispatcher;
    public boolean inBackground;

    public SharedSessionRepository(SessionsSettings settings, SessionGenerator generator, SessionFirelogPublisher publisher, TimeProvider timeProvider, DataProcessor dataStore, BillingSource processDataManager, CoroutineContext backgroundDispatcher) {
        this.settings = settings;
        this.generator = generator;
        this.publisher = publisher;
        this.timeProvider = timeProvider;
        this.dataStore = dataStore;
        this.processDataManager = processDataManager;
        this.backgroundDispatcher = backgroundDispatcher;
    }

    public void onAppPaused() {
        inBackground = true;
    }

    public void onAppResumed() {
        inBackground = false;
    }
}
