package calbetec;

public final class ComponentHolder2 implements GeneratedComponentApplication {
    public final Object lock = new Object();
    public final oO00o0Oo storeOwner;
    public final oO00o0Oo factoryOwner;
    public volatile ModuleHolder component;

    public ComponentHolder2(oO00o0Oo viewModelStoreOwner) {
        this.storeOwner = viewModelStoreOwner;
        this.factoryOwner = viewModelStoreOwner;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // component, and the second check stops two threads from both creating one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ContextProvider provider = createViewModelProvider(storeOwner, factoryOwner);

                    ModelClass modelClass = CoroutineHelper.modelOf(ComponentViewModel.class);
                    String canonicalName = modelClass.canonicalName();
                    // Local and anonymous classes have no canonical name, so no stable store key
                    // can be built for them.
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // Same key form as the AndroidX default provider key, so repeated lookups in
                    // one store return the same view model instance.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                    component = ((ComponentViewModel) ((FetchParams) provider.provider).get(key, modelClass)).storeOwner;
                }
            }
        }
        return component;
    }

    /**
     * The store and default extras come from storeOwner; the factory is built from factoryOwner.
     */
    public static ContextProvider createViewModelProvider(oO00o0Oo storeOwner, oO00o0Oo factoryOwner) {
        ViewModelFactory3 factory = new ViewModelFactory3(factoryOwner, 0);
        yH viewModelStore = storeOwner.getViewModelStore();
        oO0oooO defaultCreationExtras = storeOwner.getDefaultViewModelCreationExtras();
        oooo0Ooo.OooOOO(viewModelStore, "store");
        oooo0Ooo.OooOOO(defaultCreationExtras, "defaultCreationExtras");

        FetchParams fetchParams = new FetchParams(viewModelStore, factory, defaultCreationExtras);

        ContextProvider contextProvider = new ContextProvider();
        contextProvider.provider = fetchParams;
        return contextProvider;
    }
}
