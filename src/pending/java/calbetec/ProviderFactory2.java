/*
 * Builds one of five objects from two BoundProviders, and the variant chosen at construction
 * decides both what is built and how each provider's value is cast. Every get() reads the
 * providers again, and this class keeps no result between calls. A provider whose value has the
 * wrong type makes get() throw ClassCastException.
 */
package calbetec;

import android.content.Context;

public final class ProviderFactory2 implements Provider2 {
    public final int variant;
    public final BoundProvider firstProvider;
    public final BoundProvider secondProvider;

    public ProviderFactory2(BoundProvider firstProvider, BoundProvider secondProvider, int i) {
        this.variant = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // calbetec.Provider2
    public final Object get() {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                TaskDispatcher blockingDispatcher = (TaskDispatcher) this.secondProvider.get();
                // Both providers are read before these checks, so a null from either one fails
                // before any DataStore is created.
                KotlinRuntime.checkNotNull(context, "appContext");
                KotlinRuntime.checkNotNull(blockingDispatcher, "blockingDispatcher");
                // The DataStore uses ClassResolver.serializer, a MultiTypeHolder around
                // SmsCallbackFunction(18), a scope over the blocking dispatcher, and
                // DataStoreFileProvider variant 0, which resolves the session-configs file.
                return AnnotationsFactory.createDataStore(ClassResolver.serializer, new MultiTypeHolder(new SmsCallbackFunction(18)), KotlinRuntime.scopeFor(blockingDispatcher), new DataStoreFileProvider(context, 0));
            case 1:
                Context context2 = (Context) this.firstProvider.get();
                SharedInstance sharedInstance = (SharedInstance) this.secondProvider.get();
                return new ContextBoundService(context2, sharedInstance);
            case 2:
                return new TimedService((ClockSource) this.firstProvider.get(), (SharedInstance) this.secondProvider.get());
            case 3:
                return new PairedSource((ValueSource2) this.firstProvider.get(), (ValueSource2) this.secondProvider.get());
            default:
                DispatchTarget target = (DispatchTarget) this.firstProvider.get();
                // In this branch the second provider must be a ConstantProvider, because its value
                // field is read directly instead of through get(). Any other BoundProvider throws
                // ClassCastException here.
                TaskDispatcher dispatcher = (TaskDispatcher) ((ConstantProvider) this.secondProvider).value;
                return new DispatchedTask(target, dispatcher);
        }
    }
}
