/*
 * Lazily gets a dependency component for an activity by keeping it inside a retained ViewModel, so
 * the component lives as long as the activity's ViewModelStore. generatedComponent uses
 * double-checked locking on a private lock together with a volatile field. This means the
 * ViewModel lookup runs at most once per holder, even when several threads call it at the same
 * time.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.ComponentActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentHolder2 implements GeneratedComponentManager {
    public final Object lock = new Object();
    public final ComponentActivity storeOwner;
    public final ComponentActivity factoryOwner;
    /**
     * Volatile so that a thread which skips the lock on the first null check still sees a fully
     * published reference. It stays null until the first lookup succeeds.
     */
    public volatile ModuleHolder component;

    public ComponentHolder2(ComponentActivity viewModelStoreOwner) {
        this.storeOwner = viewModelStoreOwner;
        this.factoryOwner = viewModelStoreOwner;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // The second check, done inside the lock, stops two threads that both saw null
                // from each running the lookup.
                if (component == null) {
                    ViewModelProvider provider = createViewModelProvider(storeOwner, factoryOwner);

                    kotlin.reflect.KClass modelClass = JvmClassMappingKt.getKotlinClass(ComponentViewModel.class);
                    String canonicalName = modelClass.getQualifiedName();
                    if (canonicalName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // This key matches the default key that ViewModelProvider builds for
                    // get(Class), so the same stored instance is returned as a plain get call
                    // would return. The qualified name is null only for local or anonymous
                    // classes, which is why those are rejected above.
                    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                    component = ((ComponentViewModel) provider.get(key, modelClass)).storeOwner;
                }
            }
        }
        return component;
    }

    /**
     * Here both owners are the same activity. The provider combines that activity's store and
     * default creation extras with a new factory, which is built from the factory owner and the
     * argument 0.
     */
    public static ViewModelProvider createViewModelProvider(ComponentActivity storeOwner, ComponentActivity factoryOwner) {
        ViewModelFactory3 factory = new ViewModelFactory3(factoryOwner, 0);
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        CreationExtras defaultCreationExtras = storeOwner.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");

        ViewModelProvider fetchParams = new ViewModelProvider(viewModelStore, factory, defaultCreationExtras);

        ViewModelProvider contextProvider = fetchParams;
        contextProvider = fetchParams;
        return contextProvider;
    }
}
