/*
 * Kotlin Function1 with three behaviours chosen by branch. Branches 0 and 1 handle a click on a
 * View the same way: they clear the three preset options of an EditTextHolder, show the custom
 * option's mark, and scroll to and focus its custom input through CallThemeFragment. The default
 * branch receives an SmsSettingsState and returns a copy carrying a style string taken from an
 * array and a selected Integer. holder, index and extra are untyped because their meaning depends
 * on the branch.
 */
package calbetec;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;

public final class ViewStateUpdater implements Function1 {
    /**
     * 0 and 1 give the click handling; any other value gives the settings copy.
     */
    public final int branch;
    /**
     * An EditTextHolder in branches 0 and 1, and a String array otherwise.
     */
    public final Object holder;
    /**
     * Used as a text color int in branches 0 and 1, and as an index into the holder array
     * otherwise.
     */
    public final int index;
    /**
     * A CallThemeFragment in branches 0 and 1, and the selected Integer otherwise.
     */
    public final Object extra;

    public ViewStateUpdater(Object holder, int index, Object extra, int branch) {
        this.branch = branch;
        this.holder = holder;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.branch) {
            case 0:
                // The three labels are recolored with index. The preset marks are set to 4
                // (View.INVISIBLE, which keeps their layout space), the custom mark to 0
                // (View.VISIBLE), and all three radios show the unselected drawable.
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                ((EditTextHolder) this.holder).firstOptionLabel.setTextColor(this.index);
                ((EditTextHolder) this.holder).secondOptionLabel.setTextColor(this.index);
                ((EditTextHolder) this.holder).thirdOptionLabel.setTextColor(this.index);
                ((EditTextHolder) this.holder).firstOptionMark.setVisibility(4);
                ((EditTextHolder) this.holder).secondOptionMark.setVisibility(4);
                ((EditTextHolder) this.holder).thirdOptionMark.setVisibility(4);
                ((EditTextHolder) this.holder).customOptionMark.setVisibility(0);
                ((EditTextHolder) this.holder).firstOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
                ((EditTextHolder) this.holder).secondOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
                ((EditTextHolder) this.holder).thirdOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
                ((CallThemeFragment) this.extra).scrollToView(((EditTextHolder) this.holder).customInput);
                CallThemeFragment.requestFocusDelayed(((EditTextHolder) this.holder).customInput);
                // Returns Unit because the click path is used only for its effect on views.
                return Unit.INSTANCE;
            // Same steps as branch 0, so a change to one branch needs the same change in the
            // other.
            case 1:
                View clicked = (View) value;
                Intrinsics.checkNotNullParameter(clicked, "it");
                ((EditTextHolder) this.holder).firstOptionLabel.setTextColor(this.index);
                ((EditTextHolder) this.holder).secondOptionLabel.setTextColor(this.index);
                ((EditTextHolder) this.holder).thirdOptionLabel.setTextColor(this.index);
                ((EditTextHolder) this.holder).firstOptionMark.setVisibility(4);
                ((EditTextHolder) this.holder).secondOptionMark.setVisibility(4);
                ((EditTextHolder) this.holder).thirdOptionMark.setVisibility(4);
                ((EditTextHolder) this.holder).customOptionMark.setVisibility(0);
                ((EditTextHolder) this.holder).firstOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
                ((EditTextHolder) this.holder).secondOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
                ((EditTextHolder) this.holder).thirdOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
                ((CallThemeFragment) this.extra).scrollToView(((EditTextHolder) this.holder).customInput);
                CallThemeFragment.requestFocusDelayed(((EditTextHolder) this.holder).customInput);
                return Unit.INSTANCE;
            default:
                SmsSettingsState newState = (SmsSettingsState) value;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // index must lie inside the holder array, or ArrayIndexOutOfBoundsException is
                // thrown.
                String NOTIFICATION_STYLE_LIST_DIALOG = ((String[]) this.holder)[this.index];
                Intrinsics.checkNotNullExpressionValue(NOTIFICATION_STYLE_LIST_DIALOG, "get(...)");
                Integer selected = (Integer) this.extra;
                // Throws if extra is null, so the default branch needs a non-null selected value.
                Intrinsics.checkNotNull(selected);
                // The arguments are positional: the selected Integer is the twelfth and the style
                // string the nineteenth, so any reordering of the copy parameters shifts them.
                return SmsSettingsState.copy(newState, false, 0, null, false, null, false, 0, 0, false, null, 0, selected, null, false, null, null, false, false, NOTIFICATION_STYLE_LIST_DIALOG, false, false, false, 31453183);
        }
    }
}
