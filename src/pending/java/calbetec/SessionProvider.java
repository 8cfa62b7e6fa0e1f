package calbetec;

/**
 * Wraps a single bound provider. Variant 0 builds app info, 1 a TimedServiceAdapter, and anything
 * else a RepositoryService.
 */
public final class SessionProvider implements Provider2 {
    public final int variant;
    public final BoundProvider provider;

    public SessionProvider(BoundProvider provider, int i) {
        this.variant = i;
        this.provider = provider;
    }

    @Override // calbetec.Provider2
    public final Object get() {
        ObjectProvider objectProvider = this.provider;
        switch (this.variant) {
            case 0:
                AppInstance firebaseApp = (AppInstance) objectProvider.get();
                // A null app fails here, before the factory is called.
                KotlinRuntime.checkNotNull(firebaseApp, "firebaseApp");
                AppInfoFactory factory = AppInfoFactory.INSTANCE;
                return AppInfoFactory.create(firebaseApp);
            case 1:
                return new TimedServiceAdapter((TimedService) objectProvider.get());
            default:
                return new RepositoryService((RepositoryHandle) objectProvider.get());
        }
    }
}
