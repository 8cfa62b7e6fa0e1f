/*
 * A retained ViewModel that carries a module holder and a callback object. When its store clears
 * it, onCleared reaches the retained lifecycle through the holder's entry point and dispatches the
 * cleared event to it.
 */
package calbetec;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.EntryPoints;
import androidx.lifecycle.ViewModel;

public final class ComponentViewModel extends ViewModel {
    public final ModuleHolder storeOwner;
    public final MenuPresenterCallback2 extras;

    public ComponentViewModel(ModuleHolder moduleHolder, MenuPresenterCallback2 menuPresenterCallback2) {
        this.storeOwner = moduleHolder;
        this.extras = menuPresenterCallback2;
    }

    @Override
    public final void onCleared() {
        ((RetainedLifecycleImpl) ((ModuleHolder) (ViewModelComponent) EntryPoints.get(storeOwner, ViewModelComponent.class)).sharedProvider.get()).dispatchOnCleared();
    }
}
