/*
 * Activity base that lazily creates one ActivityComponentManager per activity and exposes its
 * component. It supplies a view model factory that sends a fixed set of view model classes to the
 * component and all others to the default factory. onCreate gives the creation extras to a holder
 * kept in a retained component view model, and onDestroy clears them.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import android.os.Bundle;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms_HiltModules;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Objects;

public abstract class HiltComponentActivity extends ComponentActivityBase implements GeneratedComponentManager {
  /**
   * Created at most once by getComponentManager(); volatile, so a thread that sees it non-null
   * also sees it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public HiltComponentActivity() {
    // Registers a ContextInjector to run through the activity's context-available callbacks.
    addOnContextAvailableListener(new ContextInjector((ThemedActivityBase) this, 15));

  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
   * second test under componentManagerLock stops two threads from both creating one.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultActivityProviderFactory = super.getDefaultViewModelProviderFactory();
    // The activity component, reached through ViewModelFactoryEntryPoint, is an ActivityInjector
    // whose appModule and activityModule seed the builder handed to the factory.
    ActivityInjector activityInjector =
        (ActivityInjector) (ViewModelFactoryEntryPoint) EntryPoints.get(this, ViewModelFactoryEntryPoint.class);
    int keyCount = ViewModelKeys.COUNT;
    Boolean included = Boolean.TRUE;
    // view model class names that the component builds, keyed by name
    Map<String, Boolean> keyMap = ImmutableMap.of("calbetec.ConsentViewModel", included, "calbetec.MessagePartViewModel", included,
        main_viewModel_sms_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
        main_viewModel_sms_HiltModules.KeyModule.provide(), "calbetec.ScheduledMessagesViewModel", included);
    // LazyClassKeyMap turns these class-name keys into Class keys, so the factory can test a
    // requested model class against them.
    Map<Class<?>, Boolean> factoriesByClass = LazyClassKeyMap.of(keyMap);
    ObjectPair componentBuilder = new ObjectPair(activityInjector.appModule, activityInjector.activityModule);
    // requireNonNull throws NullPointerException if the superclass supplied no default factory.
    return new HiltViewModelFactory(factoriesByClass, Objects.requireNonNull(defaultActivityProviderFactory), componentBuilder);
  }

  public abstract void inject();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    {
      ActivityComponentManager componentManager = getComponentManager();
      ComponentHolder2 componentViewModelProvider = componentManager.retainedComponentManager;
      ViewModelProvider componentViewModelProv = ComponentHolder2.createViewModelProvider(
          componentViewModelProvider.storeOwner, componentViewModelProvider.factoryOwner);
      // The qualified name forms the same key that ViewModelProvider uses by default, so this
      // lookup returns the component view model kept across configuration changes.
      kotlin.reflect.KClass modelType = JvmClassMappingKt.getKotlinClass(ComponentViewModel.class);
      String modelName = modelType.getQualifiedName();
      // Kotlin gives no qualified name for local or anonymous classes, and such classes cannot be
      // view models.
      if (modelName == null) {
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      MenuPresenterCallback2 handle = ((ComponentViewModel) componentViewModelProv.get(("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName), modelType)).extras;
      componentManager.savedStateHolder = handle;
      // Extras are filled only while empty; onDestroy resets them to null, so each new activity
      // instance stores its own.
      if (handle.creationExtras == null) {
        CreationExtras creationExtras = componentManager.activity.getDefaultViewModelCreationExtras();
        {
          MenuPresenterCallback2 savedStateHandleHolder = handle;
          // The holder refuses extras unless it was marked as created for a ComponentActivity.
          if (!savedStateHandleHolder.fromComponentActivity) {
            throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
          }
          savedStateHandleHolder.creationExtras = creationExtras;
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    {
      // The null check covers a manager whose holder was never assigned in onCreate.
      MenuPresenterCallback2 savedStateHandleHolder = getComponentManager().savedStateHolder;
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.creationExtras = null;
      }
    }
  }
}
