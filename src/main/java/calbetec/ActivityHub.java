/*
 * Carries the two inputs that every view model built through this component needs: the singleton
 * AppComponent for shared bindings and the SavedStateHandle of that one view model, both fixed at
 * construction.
 */
package calbetec;

import androidx.lifecycle.SavedStateHandle;

/**
 * The view-model component as ProviderFactory reads it when it builds a view model: the singleton component the
 * interactors come from and the saved state of the view model being built. ViewModelComponentImpl is the one
 * implementation.
 */
public abstract class ActivityHub implements ScopedComponent, ViewModelMapsEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandle viewModelState;

    protected ActivityHub(AppComponent appComponent, SavedStateHandle viewModelState) {
        this.appComponent = appComponent;
        this.viewModelState = viewModelState;
    }
}
