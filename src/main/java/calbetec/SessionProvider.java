/*
 * Dagger factory whose get() builds one of three values from its single wrapped Provider, picked
 * by the variant fixed at construction. Variant 0 reads the FirebaseApp and asks SessionEvents for
 * its application info. Variant 1 wraps a TimedService in a TimedServiceAdapter. Any other variant
 * wraps a RepositoryHandle in a RepositoryService.
 */
package calbetec;

import javax.inject.Provider;
import com.google.firebase.FirebaseApp;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.sessions.SessionEvents;

public final class SessionProvider implements dagger.internal.Factory {
    public final int variant;
    public final Provider provider;

    public SessionProvider(Provider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    @Override // calbetec.Provider2
    public final Object get() {
        Provider objectProvider = this.provider;
        switch (this.variant) {
            case 0:
                FirebaseApp firebaseApp = (FirebaseApp) objectProvider.get();
                // A null FirebaseApp fails here, before SessionEvents is asked for anything.
                Intrinsics.checkNotNull(firebaseApp, "firebaseApp");
                SessionEvents factory = SessionEvents.INSTANCE;
                return factory.getApplicationInfo(firebaseApp);
            case 1:
                return new TimedServiceAdapter((TimedService) objectProvider.get());
            default:
                return new RepositoryService((RepositoryHandle) objectProvider.get());
        }
    }
}
