/*
 * Builds one of two upload components from five shared providers, and index decides which. Index 0
 * builds an UploadCoordinator, and any other index builds a SessionUploader. Both read the same
 * five provider fields but cast them to different types, so the providers passed in must match the
 * chosen index or the casts throw ClassCastException.
 */
package calbetec;

public final class FactorySupplier implements FactoryProvider {
    public final int index;
    public final ProviderRef primaryProvider;
    public final ProviderRef uploaderProvider;
    public final ProviderRef policyProvider;
    public final ProviderRef storeProvider;
    public final ProviderRef supportProvider;

    public FactorySupplier(ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4, ProviderRef providerRef5, int i) {
        this.index = i;
        this.primaryProvider = providerRef;
        this.uploaderProvider = providerRef2;
        this.policyProvider = providerRef3;
        this.storeProvider = providerRef4;
        this.supportProvider = providerRef5;
    }

    @Override // calbetec.FactoryProvider
    public final Object get() {
        // Each call reads the providers again and constructs a new object; no result is cached.
        switch (this.index) {
            case 0:
                // For index 0 the five providers are read, in field order, as TimeSource,
                // UploadClient, WorkScheduler, EventStore and BackgroundExecutor.
                TimeSource timeSource = (TimeSource) this.primaryProvider.get();
                UploadClient uploadClient = (UploadClient) this.uploaderProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) this.policyProvider.get();
                EventStore eventStore = (EventStore) this.storeProvider.get();
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) this.supportProvider.get();
                return new UploadCoordinator(timeSource, uploadClient, workScheduler, eventStore, backgroundExecutor);
            default:
                TaskScheduler taskScheduler = (TaskScheduler) this.primaryProvider.get();
                UploadClient uploadClient2 = (UploadClient) this.uploaderProvider.get();
                UploadPolicy uploadPolicy = (UploadPolicy) this.policyProvider.get();
                SessionLoader sessionLoader = (SessionLoader) this.storeProvider.get();
                EventLogger eventLogger = (EventLogger) this.supportProvider.get();
                return new SessionUploader(taskScheduler, uploadClient2, uploadPolicy, sessionLoader, eventLogger);
        }
    }
}
