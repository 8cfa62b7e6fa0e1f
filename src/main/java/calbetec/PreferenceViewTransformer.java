/*
 * Adapts a stored preference view into a Kotlin one-argument function that takes Unit and hands
 * back that same view.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;

public final class PreferenceViewTransformer implements Function1 {

    public final int kind;

    public final preference_view view;

    public PreferenceViewTransformer(preference_view preferenceView, int kind) {
        this.kind = kind;
        this.view = preferenceView;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Unit argument fails this cast with ClassCastException, and a null argument fails
        // the null check below.
        Unit unit = (Unit) obj;
        // Both branches return the same view. kind only decides whether the static flag is read
        // first.
        switch (this.kind) {
            case 0: {
                boolean ignored = NotificationPrefsAct.flag;
                Intrinsics.checkNotNullParameter(unit, "it");
                return this.view;
            }
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                return this.view;
        }
    }
}
