/*
 * Keeps an AppComponent together with a provider of the activity-retained lifecycle. DoubleCheck
 * memoizes that provider, so each get() on sharedProvider returns the instance built by its first
 * call.
 */
package calbetec;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ModuleHolder extends BaseCallbackHolder {

    public final ModuleHolder selfRef = this;
    public final AppComponent component;
    public final Provider sharedProvider;

    public ModuleHolder(AppComponent appComponent) {
        component = appComponent;
        sharedProvider = DoubleCheck.provider(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }
}
