/*
 * Dagger factory that builds a new SharedSessionRepository on every get. It pulls one value from
 * each of its seven providers in field order and casts each to the matching constructor parameter
 * type: session settings, session generator, Firelog publisher, time provider, data processor,
 * billing source and coroutine context. Provider order must therefore match parameter order. A
 * provider of the wrong type fails with ClassCastException at get time, not at construction.
 * Nothing is cached, so each get calls all seven providers.
 */
package calbetec;

import javax.inject.Provider;
import com.google.firebase.sessions.settings.SessionsSettings;
import com.google.firebase.sessions.SessionGenerator;
import com.google.firebase.sessions.SessionFirelogPublisher;
import kotlin.coroutines.CoroutineContext;

public final class ProviderBundle implements dagger.internal.Factory {

    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;

    public ProviderBundle(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        SessionsSettings sessionStorage = (SessionsSettings) this.provider1.get();
        SessionGenerator sessionCache = (SessionGenerator) this.provider2.get();
        SessionFirelogPublisher orderStore = (SessionFirelogPublisher) this.provider3.get();
        TimeProvider timeProvider = (TimeProvider) this.provider4.get();
        DataProcessor dataProcessor = (DataProcessor) this.provider5.get();
        BillingSource billingSource = (BillingSource) this.provider6.get();
        return new SharedSessionRepository(sessionStorage, sessionCache, orderStore, timeProvider, dataProcessor, billingSource, (CoroutineContext) this.provider7.get());
    }
}
