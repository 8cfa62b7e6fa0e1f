/*
 * Carries a single AppComponent reference, and holding it is all it does.
 */
package calbetec;

/**
 * The conversation info screen's presenter factory, read from the component by ConversationInfoController
 * (appComponent.assistedFactoryProvider). The controller builds its presenter from the component's own bindings and only
 * requires the factory to be present; the factory keeps the component those bindings come from.
 */
public final class AssistedPresenterFactory {
    /**
     * Set once in the constructor and never replaced; null is not checked.
     */
    public final AppComponent component;

    public AssistedPresenterFactory(AppComponent component) {
        this.component = component;
    }
}
