/*
 * Supplies values for the notification-preferences screen as a no-argument Kotlin function whose
 * result depends on a variant fixed at construction. Variant 0 reads a thread id from the
 * launching intent, and variant 1 assembles a ViewModelFactory from dependencies already set on
 * the activity. Variants 2 through 17 look up single views by id, 18 returns the bound content
 * root, and any other value returns the recycler view of the activity's second dialog. Each call
 * reads the activity afresh, so results reflect its state at call time.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.LinearLayout;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class NotificationViewProvider implements Function0 {

    // Selects which value invoke() supplies.
    public final int variant;

    /**
     * Every branch reads from this activity, and the findViewById branches return null until a
     * layout containing the requested id is set.
     */
    public final NotificationPrefsAct activity;

    public NotificationViewProvider(NotificationPrefsAct activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NotificationPrefsAct notificationPrefsAct = this.activity;
        switch (this.variant) {
            case 0: {
                boolean flag = NotificationPrefsAct.flag;
                Intent intent = notificationPrefsAct.getIntent();
                // Defaults to 0 when there is no intent or no extras, and getLong also returns 0
                // when the key is absent, so a missing id reads as 0L.
                long threadId = 0;
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        threadId = extras.getLong("threadId");
                    }
                }
                return Long.valueOf(threadId);
            }
            case 1: {
                // Dependencies are checked in this order: helper, then application, then
                // navigator. The first one still unset throws UninitializedPropertyAccessException
                // with its label, and no factory is created.
                PlaceholderThree notificationPrefsModule = notificationPrefsAct.preferenceHelper;
                if (notificationPrefsModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("assistedFactory_noti");
                    throw null;
                }
                // Reading threadIdLazy here resolves that lazy value if it has not been resolved
                // yet.
                long longValue = ((Number) notificationPrefsAct.threadIdLazy.getValue()).longValue();
                Application application = notificationPrefsAct.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application11_noti");
                    throw null;
                }
                ConversationRepositorySms conversationSource = notificationPrefsAct.getConversationSource();
                Navigator navigator = notificationPrefsAct.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator_noti");
                    throw null;
                }
                Preferences userPreferences = notificationPrefsAct.getUserPreferences();
                // The two getter results must be non-null, and these strings name them in the
                // exception.
                Intrinsics.checkNotNullParameter(conversationSource, "conversationRepo");
                Intrinsics.checkNotNullParameter(userPreferences, "prefs");
                return new ViewModelFactory(notificationPrefsModule, longValue, application, conversationSource, navigator, userPreferences);
            }
            case 2: {
                boolean flag = NotificationPrefsAct.flag;
                // Each of variants 2 to 17 returns one view cast to its widget type. The cast
                // throws ClassCastException if the id maps to a different kind of view, and a
                // missing view comes back as null.
                return (sms_TextView) notificationPrefsAct.findViewById(R.id.qkreplyTitle);
            }
            case 3: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.action1);
            }
            case 4: {
                boolean flag = NotificationPrefsAct.flag;
                return (sms_TextView) notificationPrefsAct.findViewById(R.id.actionsTitle);
            }
            case 5: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.previews);
            }
            case 6: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.qkreplyTapDismiss);
            }
            case 7: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.wake);
            }
            case 8: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.notificationsO);
            }
            case 9: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.ringtone);
            }
            case 10: {
                boolean flag = NotificationPrefsAct.flag;
                // Divider views are returned as plain View without a cast.
                return notificationPrefsAct.findViewById(R.id.actionsDivider);
            }
            case 11: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.notifications);
            }
            case 12: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.action2);
            }
            case 13: {
                boolean flag = NotificationPrefsAct.flag;
                return (LinearLayout) notificationPrefsAct.findViewById(R.id.preferences);
            }
            case 14: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.action3);
            }
            case 15: {
                boolean flag = NotificationPrefsAct.flag;
                return notificationPrefsAct.findViewById(R.id.qkreplyDivider);
            }
            case 16: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.qkreply);
            }
            case 17: {
                boolean flag = NotificationPrefsAct.flag;
                return (preference_view) notificationPrefsAct.findViewById(R.id.vibration);
            }
            case 18: {
                boolean flag = NotificationPrefsAct.flag;
                // Reaches the view through the activity's binding rather than findViewById.
                return notificationPrefsAct.getBinding().content.root;
            }
            // Covers 19 and above as well as negative variants, and throws
            // UninitializedPropertyAccessException if secondDialog has not been set.
            default: {
                boolean flag = NotificationPrefsAct.flag;
                DialogHolder dialogHolder = notificationPrefsAct.secondDialog;
                if (dialogHolder != null) {
                    return dialogHolder.binding.recyclerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("actionsDialog_noti");
                throw null;
            }
        }
    }
}
