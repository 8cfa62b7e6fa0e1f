/*
 * Runs one of several setup routines on an activity once its context becomes available, chosen by
 * an integer kind fixed at construction. Kind 0 prepares the activity's AppCompat delegate. Kinds
 * 1 to 14 each cast the target to one specific activity type and call its inject method, and every
 * other value casts to ThemedActivityBase and injects that. The caller must pair each kind with a
 * target of the matching class, since a mismatch throws ClassCastException when the callback
 * fires.
 */
package calbetec;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;

import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import com.dalrira.textmessages.smsapp.function.Conversation_info_Funation.ConversationInfoAct;
import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct;
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct;

// Shared context-available listener; kind selects which activity gets set up or injected.
public final class ContextInjector implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable; values outside 0 to 14, negatives included, fall
     * to the default branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    /**
     * Takes the activity first and the kind second, the reverse of the field order.
     */
    public ContextInjector(AppCompatActivity obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.target;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                // The bundle restored under this key is consumed and its result discarded, so
                // delegate.onCreate below always receives null instead of it.
                appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(null);
                return;
            // Kinds 1 to 14 differ only in the cast, and each cast checks the runtime class before
            // inject is called.
            case 1:
                ((BlockingAct) this.target).inject();
                return;
            case 2:
                ((ChatAct) this.target).inject();
                return;
            case 3:
                ((ContactsAct) this.target).inject();
                return;
            case 4:
                ((ConversationInfoAct) this.target).inject();
                return;
            case 5:
                ((GalleryAct) this.target).inject();
                return;
            case 6:
                ((LanguageAct) this.target).inject();
                return;
            case 7:
                ((NotificationPrefsAct) this.target).inject();
                return;
            case 8:
                ((PermissionAct) this.target).inject();
                return;
            case 9:
                ((PurchaseActivity) this.target).inject();
                return;
            case 10:
                ((ReplyAct) this.target).inject();
                return;
            case 11:
                ((ScheduledAct) this.target).inject();
                return;
            case 12:
                ((SettingsAct) this.target).inject();
                return;
            case 13:
                ((SplashAct) this.target).inject();
                return;
            case 14:
                ((ThemeAct) this.target).inject();
                return;
            // Any kind not listed, such as 15 or -1, lands here, so the target must then be a
            // ThemedActivityBase.
            default:
                ((ThemedActivityBase) this.target).inject();
                return;
        }
    }
}
