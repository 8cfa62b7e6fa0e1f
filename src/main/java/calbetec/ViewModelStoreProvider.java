/*
 * A zero-argument function that returns either the activity's ViewModelStore or its default
 * creation extras, depending on kind. Each call reads the activity's current value.
 */
package calbetec;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final int kind;

    public final NotificationPrefsAct activity;

    public ViewModelStoreProvider(NotificationPrefsAct notificationPrefsAct, int i) {
        super(0);
        this.kind = i;
        this.activity = notificationPrefsAct;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the store; every other kind returns the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
