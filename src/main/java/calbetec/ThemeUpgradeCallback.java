/*
 * Serves two different two-argument callbacks from one Function2, with dispatchId choosing the
 * branch and deciding how owner and target are cast. For id 0 it reacts to a conversation state.
 * When messages are selected it puts the chat screen's message adapter into selecting mode;
 * otherwise it pushes a new state into the conversation view model. For any other id it reacts to
 * a picked color: without the upgrade it shows a snackbar with a more button, and with it it saves
 * the color as the theme and may refresh widgets.
 */
package calbetec;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.f2prateek.rx.preferences2.Preference;

import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class ThemeUpgradeCallback implements Function2 {
    /**
     * Fixed at construction. Id 0 requires owner to be a ChatAct and target a
     * ConversationViewModel, and any other id requires a ThemePickerController and an
     * SmsThemeState; a mismatched pair makes the casts in invoke throw ClassCastException.
     */
    public final int dispatchId;
    public final LifecycleOwner owner;
    public final Object target;

    public ThemeUpgradeCallback(LifecycleOwner owner, Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Both branches end by returning Unit.INSTANCE, so the result carries no data and callers use
     * it only for its side effects.
     */
    @Override // calbetec.BinaryFunction
    public final Object invoke(Object first, Object second) {
        int dispatch = this.dispatchId;
        LifecycleOwner owner = this.owner;
        Object target = this.target;
        // Id 0 expects (Unit, ComposeStateSms). Any other id expects (Integer color, Boolean
        // upgraded), and both arguments are checked for null before use.
        switch (dispatch) {
            case 0:
                Unit unit = (Unit) first;
                ComposeStateSms state = (ComposeStateSms) second;
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                boolean hasSelection = state.selectedMessagesSms > 0;
                if (hasSelection) {
                    ChatAct chatAct = (ChatAct) owner;
                    MessageAdapter messageAdapter = chatAct.getMessageAdapter();
                    // The mode field is set before modeChanges emits, so a subscriber that reads
                    // mode sees SELECTING; the full rebind afterwards redraws every row in that
                    // mode.
                    messageAdapter.mode = ConstantsHolder2.SELECTING;
                    messageAdapter.modeChanges.onNext(ConstantsHolder2.SELECTING);
                    messageAdapter.notifyDataSetChanged();
                } else {
                    ConversationViewModel conversationViewModel = (ConversationViewModel) target;
                    conversationViewModel.newState(new ViewStateMapper(19));
                }
                return Unit.INSTANCE;
            default:
                Integer intValue = (Integer) first;
                Boolean isUpgrade = (Boolean) second;
                Intrinsics.checkNotNullParameter(intValue, "color");
                Intrinsics.checkNotNullParameter(isUpgrade, "upgraded");
                if (!isUpgrade.booleanValue()) {
                    ThemePickerController themePicker = (ThemePickerController) owner;
                    LinearLayout linearLayout = themePicker.contentViewPickerview;
                    // The picker view is assigned late, and reaching this before assignment ends
                    // in UninitializedPropertyAccessException; the throw null below is never
                    // reached because that Intrinsics call always throws.
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contentViewPickerview");
                        throw null;
                    }
                    // A duration of 0 is Snackbar.LENGTH_LONG.
                    Snackbar snackbar = Snackbar.make(linearLayout, R.string.toast_sms_plus, 0);
                    snackbar.setAction(R.string.button_more, new ClickHandler(themePicker, 2));
                    snackbar.setActionTextColor(themePicker.colors.themeFor(null).color);
                    snackbar.show();
                } else {
                    SmsThemeState smsThemeState = (SmsThemeState) target;
                    ((Preference) smsThemeState.getTheme()).set(intValue);
                    // The preference is saved in every upgraded case, but widgets are refreshed
                    // only when getThemeId() returns 0.
                    if (smsThemeState.getThemeId() == 0) {
                        smsThemeState.getWidgetManager().updateThemeSms();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
