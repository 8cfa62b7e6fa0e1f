/*
 * Application base that holds the app-wide component manager and, on the first onCreate, fills
 * MyApplication's log writer, night mode manager, notification manager and preferences from that
 * component.
 */
package calbetec;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.dalrira.textmessages.data.util_sms.NightModeManagerSms;
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.syledor.callerid.CallerIdSDKApplication;

public abstract class HiltApplication extends CallerIdSDKApplication implements GeneratedComponentManager {

    public boolean injected = false;

    public final ApplicationComponentManager hiltComponentManager = new ApplicationComponentManager(new ComponentFactory(this, 14));

    @Override
    public final Object generatedComponent() {
        return hiltComponentManager.generatedComponent();
    }

    @Override public void onCreate() {
        // Injection runs before super.onCreate(), so these fields are already set when the
        // superclass's onCreate runs; the flag keeps a second call from injecting again.
        if (!((HiltApplication) this).injected) {
            ((HiltApplication) this).injected = true;
            Marker14 component = (Marker14) hiltComponentManager.generatedComponent();
            MyApplication application = (MyApplication) this;
            // The same component object is used as Marker14 and as AppComponent; each provider
            // result is cast to the type of the field it fills.
            AppComponent module = (AppComponent) component;
            application.logWriter = (LogWriterTree) module.startupManagerProvider.get();
            application.nightModeManager = (NightModeManagerSms) module.nightModeManagerProvider.get();
            application.appNotificationManager = (NotificationManagerSms) module.notificationManagerProvider.get();
            application.prefs = (Preferences) module.preferencesProvider.get();
        }
        super.onCreate();
    }
}
