/*
 * Creates ViewModels for a Hilt-style component setup in two modes. Kind 0 treats the owner as a
 * Context, pulls the application component through an entry point and wraps it, with the creation
 * extras, in a ComponentViewModel. Any other kind treats the owner as a pair of application
 * component and module holder, and builds a per-ViewModel component around a SavedStateHandle
 * taken from the extras. It then builds the requested class either from a provider map keyed by
 * class name or through an assisted factory and a creation callback. Each ViewModel built by that
 * path gets a closeable that dispatches onCleared on a new RetainedLifecycleImpl.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import androidx.lifecycle.SavedStateHandleSupport;
import dagger.hilt.EntryPoints;
import com.google.common.collect.ImmutableMap;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms_HiltModules_BindsModule_Binds_LazyMapKey;

import java.io.Closeable;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {
    public final int kind;
    public final Object owner;

    public ViewModelFactory3(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                MenuPresenterCallback2 extrasCallback = new MenuPresenterCallback2(extras);
                AppComponent singletonComponent = ((AppComponent) (RetainedComponentBuilderEntryPoint) EntryPointAccessors.fromApplication((android.content.Context) obj, RetainedComponentBuilderEntryPoint.class)).selfRef;
                ModuleHolder retainedComponent = new ModuleHolder(singletonComponent);
                return new ComponentViewModel(retainedComponent, extrasCallback);
            default:
                RetainedLifecycleImpl clearedListeners = new RetainedLifecycleImpl();
                androidx.lifecycle.SavedStateHandle saveStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                ObjectPair components = (ObjectPair) obj;
                ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl((AppComponent) components.first, (ModuleHolder) components.second, saveStateHandle);
                ViewModelComponentImpl mapsComponent = (ViewModelComponentImpl) (ViewModelMapsEntryPoint) EntryPoints.get(viewModelComponent, ViewModelMapsEntryPoint.class);
                int defaultSize = ViewModelKeys.COUNT;
                // Only these four class names have providers; any other class yields null here and
                // must be built through the assisted factory registry.
                javax.inject.Provider provider = (javax.inject.Provider) ImmutableMap.of("calbetec.ConsentViewModel", mapsComponent.qeProvider,
                        "calbetec.MessagePartViewModel", mapsComponent.zoProvider,
                        main_viewModel_sms_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mapsComponent.mainViewModelProvider,
                        "calbetec.ScheduledMessagesViewModel", mapsComponent.rrProvider).get(modelClass.getName());
                CreationExtras.Key callbackKey = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY;
                Function1 creationCallback = (Function1) extras.get(callbackKey);
                EntryPoints.get(viewModelComponent, ViewModelMapsEntryPoint.class);
                Object assistedFactory = AssistedFactoryRegistry.FACTORIES.get(modelClass);
                // Exactly one source must apply. A class with no assisted factory needs a provider
                // and must not receive a creation callback. A class with an assisted factory must
                // not also have a provider and needs a callback, which is invoked with the factory
                // to build the instance.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    ViewModel viewModel = (ViewModel) provider.get();
                    // The closeable runs when the ViewModel is cleared, so anything registered on
                    // the retained lifecycle hears of the clear.
                    viewModel.addCloseable((Closeable) clearedListeners::dispatchOnCleared);
                    return viewModel;
                }
                if (provider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }
                if (creationCallback == null) {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }
                ViewModel viewModel2 = (ViewModel) creationCallback.invoke(assistedFactory);
                viewModel2.addCloseable((Closeable) clearedListeners::dispatchOnCleared);
                return viewModel2;
        }
    }
}
