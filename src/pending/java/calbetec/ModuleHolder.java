package calbetec;

public final class ModuleHolder extends BaseCallbackHolder {

    /**
     * Always refers to this same holder; set once at construction.
     */
    public final ModuleHolder selfRef = this;
    public final AppComponent component;
    public final Dependency sharedProvider;

    public ModuleHolder(AppComponent appComponent) {
        component = appComponent;
        sharedProvider = LazyProviderFactory.provider(new SharedValueProvider());
    }
}
