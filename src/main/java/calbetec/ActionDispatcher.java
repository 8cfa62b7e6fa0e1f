/*
 * Turns one captured object plus a fixed case number into a single-argument callback, so one class
 * can serve as many different lambdas for controllers, view models, adapters and activities. The
 * constructor stores both values, and invoke picks its branch from the case number alone. Each
 * branch casts the captured target and the incoming argument to the types that branch expects, so
 * pairing a case number with the wrong target or argument type fails with a ClassCastException.
 * Branches either change UI (dialogs, navigation, paint colour), return an updated state copy, or
 * read a swipe preference.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import com.f2prateek.rx.preferences2.Preference;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.LinearLayout;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.Archived;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.Inbox;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MessageCategoryMain;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import calbetec.MainViewModelSteps;
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct;
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.realm.OrderedRealmCollection;

import java.io.FileNotFoundException;
import java.util.Map;

public final class ActionDispatcher implements Function1 {
    /**
     * Chosen once at construction; any value without its own case, such as 1, 3, 7 or 13, falls to
     * the default swipe-preference branch.
     */
    public final int caseIndex;
    /**
     * Captured object the branch acts on; its real type depends on caseIndex (a controller, view
     * model, adapter, theme, text or contact).
     */
    public final Object target;


    /**
     * The target comes first and the case number second, so callers must keep that order when they
     * build a dispatcher.
     */
    public ActionDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }


    @Override
    public final Object invoke(Object obj) {
        // Each case also casts obj to a fixed type. Cases with no result return the shared
        // Unit.INSTANCE value.
        switch (this.caseIndex) {
            // Builds and shows the add-blocked-number dialog from the controller's activity; a
            // detached controller with no activity fails the null check before any dialog is made.
            case 0:
                final BlockedNumbersController blockedNumbersController = (BlockedNumbersController) this.target;
                Activity activity = blockedNumbersController.getActivity();
                Intrinsics.checkNotNull(activity);
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.blocked_numbers_add_dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A transparent background, full-width and wrap-content height (-1, -2), and
                // centred gravity (17 is Gravity.CENTER) let the inflated layout supply its own
                // frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setLayout(-1, -2);
                Window window3 = dialog.getWindow();
                Intrinsics.checkNotNull(window3);
                window3.setGravity(17);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.setOnShowListener(new DialogShowListener2(22));
                dialog.setOnDismissListener(new DismissDispatcher(22));
                dialog.show();
                final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.layCancel);
                final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.layblock);
                final sms_EditText sms_edittext = (sms_EditText) dialog.findViewById(R.id.input);
                Intrinsics.checkNotNull(sms_edittext);
                PhoneNumberUtilsSms phoneNumberUtilsSms = blockedNumbersController.phoneNumberUtils;
                // An unset phone-number helper ends this branch with an
                // UninitializedPropertyAccessException before any buttons are wired.
                if (phoneNumberUtilsSms == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtilsSms");
                    throw null;
                }
                final PhoneNumberTextWatcher phoneNumberTextWatcher = new PhoneNumberTextWatcher(sms_edittext, phoneNumberUtilsSms);
                // The 200 ms delay lets the shown dialog attach the input field before the posted
                // action runs on it.
                sms_edittext.postDelayed(new ActionRunnable(sms_edittext, 4), 200L);
                // Either button may be absent from the layout, so each listener is attached only
                // when its view was found.
                if (linearLayout2 != null) {
                    linearLayout2.setOnClickListener(new MultiActionClickListener(blockedNumbersController, sms_edittext, dialog, 3));
                }
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(new ClickListener3(9, dialog, phoneNumberTextWatcher));
                }
                return Unit.INSTANCE;
            // Opens the blocked-messages screen on the controller's router, sliding horizontally
            // both when it is pushed and when it is popped.
            case 2:
                Router router = ((BlockingController) this.target).getRouter();
                RouterTransaction.Companion companion = RouterTransaction.Companion;
                final BlockedMessagesController controller = new BlockedMessagesController();
                router.pushController(companion.with(controller).pushChangeHandler(new SlideHorizontalChangeHandler()).popChangeHandler(new SlideHorizontalChangeHandler()));
                return Unit.INSTANCE;
            case 4:
                final ContactsState contactsState = (ContactsState) obj;
                Intrinsics.checkNotNullParameter(contactsState, "$this$newState");
                // In copy$default, a set mask bit keeps the current value of that argument: 6 is
                // binary 110, so arguments two and three stay as they are and only the first
                // becomes the target's text.
                return ContactsState.copy$default(contactsState, ((CharSequence)this.target).toString(), null, null, 6);
            case 5:
                final ContactsState contactsState2 = (ContactsState) obj;
                // Mask 3 is binary 011, so the first two arguments keep their current values and
                // only the third is replaced by the captured contact.
                return ContactsState.copy$default(contactsState2, null, null, (Contact) this.target, 3);
            case 6:
                final AppTheme appTheme = (AppTheme) obj;
                ((SwipeActionCallback)this.target).backgroundPaint.setColor(appTheme.color);
                return Unit.INSTANCE;
            // Cases 8 to 10 hand the captured selection or list plus the current main state to
            // MainViewModelSteps and return the new state it builds.
            case 8:
                final MessageCategoryMain messageCategoryMain = (MessageCategoryMain)this.target;
                final main_state_sms main_state_sms = (main_state_sms) obj;
                return MainViewModelSteps.withSelectedCategory(messageCategoryMain, main_state_sms);
            case 9:
                final Inbox inbox = (Inbox)this.target;
                final main_state_sms main_state_sms2 = (main_state_sms) obj;
                return MainViewModelSteps.withInbox(inbox, main_state_sms2);
            case 10:
                final Archived archived = (Archived)this.target;
                final main_state_sms main_state_sms3 = (main_state_sms) obj;
                return MainViewModelSteps.withArchived(archived, main_state_sms3);
            case 11:
                final OrderedRealmCollection data = (OrderedRealmCollection) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // The handler is bound to the main looper, so the adapter update runs on the UI
                // thread 500 ms later whatever thread delivered the data.
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable2(20, data, (SelectableRealmAdapter) this.target), 500L);
                return Unit.INSTANCE;
            case 12:
                final String text = (String) obj;
                Intrinsics.checkNotNull(text);
                ((ReplyAct)this.target).getMessageReply().setText(text);
                return Unit.INSTANCE;
            case 14:
                // The emitted value is not read; any emission shows the scheduled dialog, and an
                // unset dialogScheduled throws instead.
                final Long n = (Long) obj;
                DialogHolder dialogHolder = ((ScheduledAct) this.target).dialogScheduled;
                if (dialogHolder != null) {
                    dialogHolder.show((ScheduledAct)this.target);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogScheduled");
                throw null;
            case 15:
                final AppTheme appTheme2 = (AppTheme) obj;
                // Recreating the activity on any theme emission rebuilds its views with the new
                // theme; a detached controller has no activity and nothing happens.
                final Activity activity2 = ((SettingsController2) this.target).getActivity();
                if (activity2 != null) {
                    activity2.recreate();
                }
                return Unit.INSTANCE;
            case 16:
                final SmsSettingsState smsSettingsState = (SmsSettingsState)obj;
                Intrinsics.checkNotNullParameter(smsSettingsState, "$this$newState");
                // The mask 33554429 is 2^25 minus 3: every low bit is set except bit 1, which is
                // the slot of the second argument, the captured theme's colour.
                return SmsSettingsState.copy(smsSettingsState, false, ((AppTheme) this.target).color, null, false, null, false, 0, 0, false,
                        null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554429);
            case 17:
                ((AlertDialogLike)this.target).dismiss();
                return Unit.INSTANCE;
            default:
                // Only ordinal 0 (left swipe preference) and ordinal 1 (right swipe preference)
                // are handled; any other ordinal throws NoWhenBranchMatchedException.
                final Enum swipeAction = (Enum) obj;
                Intrinsics.checkNotNullParameter(swipeAction, "action");
                final int ordinal = swipeAction.ordinal();
                Integer intValue;
                if (ordinal == 0) {
                    intValue = (Integer) ((Preference) ((Preferences) ((MessageSettingsViewModel) this.target).prefs).getSwipeLeftSms()).get();
                }
                else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    intValue = (Integer) ((Preference) ((Preferences) ((MessageSettingsViewModel) this.target).prefs).getSwipeRightSms()).get();
                }
                return intValue;
        }
    }

    // Throws a checked exception without declaring it; callers of invoke do not handle it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets a caller write it after a throw keyword.
        throw (T) thrown;
    }
}
