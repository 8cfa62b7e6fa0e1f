/*
 * Builds the activity's injector on first request and keeps it for later requests.
 * generatedComponent uses double-checked locking on lock, so createComponent runs at most once
 * even when several threads ask at the same time. createComponent requires the activity's
 * Application to be a GeneratedComponentManager. It then gets a ModuleHolder from
 * retainedComponentManager through ActivityEntryPoint and wraps that holder's component and
 * selfRef in an ActivityInjector.
 */
package calbetec;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.app.Application;

public final class ActivityComponentManager implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that reads a non-null value without holding lock also sees the fully
     * built injector.
     */
    public volatile ActivityInjector component;
    public MenuPresenterCallback2 savedStateHolder;
    public final Object lock = new Object();
    public final HiltComponentActivity activity;
    public final ComponentHolder2 retainedComponentManager;

    public ActivityComponentManager(HiltComponentActivity hiltComponentActivity) {
        this.activity = hiltComponentActivity;
        this.retainedComponentManager = new ComponentHolder2(hiltComponentActivity);
    }

    public final ActivityInjector createComponent() {
        Activity activity = this.activity;
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            ModuleHolder retainedComponentImpl = (ModuleHolder) EntryPoints.get(this.retainedComponentManager, ActivityEntryPoint.class);
            ModuleHolder retainedComponent = retainedComponentImpl.selfRef;
            return new ActivityInjector(retainedComponentImpl.component, retainedComponent);
        }
        StringBuilder sb = new StringBuilder("Hilt Activity must be attached to an @HiltAndroidApp Application. ");
        // If the Application class is exactly android.app.Application, the message points to the
        // missing android:name in the manifest; otherwise it names the class that was actually
        // found.
        sb.append(Application.class.equals(activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + String.valueOf(activity.getApplication().getClass()));
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the injector exists. The inner check stops a thread
        // that waited on lock from building a second injector.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
