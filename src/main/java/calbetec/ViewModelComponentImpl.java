/*
 * Builds one provider per view model, each a ProviderFactory over the singleton component and this
 * component. The four are told apart by an index from 0 to 3, and their last argument is 1 for all
 * of them. The class also keeps the retained component it was made under, and hands the singleton
 * component and the saved state up to ActivityHub.
 */
package calbetec;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

/**
 * The view-model component, one per view model built (ViewModelFactory3 creates it from the singleton and retained
 * components and the view model's saved state). Its providers build the app's view models; ViewModelFactory3 picks
 * one by the view model's class name. Each get() builds a new view model (the view-model store keeps it).
 */
public final class ViewModelComponentImpl extends ActivityHub {
    public final ModuleHolder retainedComponent;
    /** ConsentViewModel (ProviderFactory view-model index 0). */
    public final Provider qeProvider;
    /** GalleryViewModel (index 1). */
    public final Provider zoProvider;
    /** main_viewModel_sms (index 2). */
    public final Provider mainViewModelProvider;
    /** ScheduledViewModel (index 3). */
    public final Provider rrProvider;

    public ViewModelComponentImpl(AppComponent singletonComponent, ModuleHolder retainedComponent,
            SavedStateHandle savedStateHandle) {
        super(singletonComponent, savedStateHandle);
        this.retainedComponent = retainedComponent;
        // The index given here selects which view model each provider builds, so it must stay in
        // step with the index named in each field's comment.
        this.qeProvider = new ProviderFactory(singletonComponent, this, 0, 1);
        this.zoProvider = new ProviderFactory(singletonComponent, this, 1, 1);
        this.mainViewModelProvider = new ProviderFactory(singletonComponent, this, 2, 1);
        this.rrProvider = new ProviderFactory(singletonComponent, this, 3, 1);
    }
}
