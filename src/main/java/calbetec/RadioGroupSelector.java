/*
 * Click handler that marks one of three radio options in an EditTextHolder as selected, then asks
 * the fragment to scroll the holder's edit text into view. The mode fixed at construction chooses
 * the option, and the colours, indicators and icons are all restyled on each call.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;

public final class RadioGroupSelector implements Function1 {
    public final int activeColor;
    public final CallThemeFragment callback;
    public final EditTextHolder holder;
    public final int inactiveColor;
    public final int mode;

    public RadioGroupSelector(EditTextHolder editTextHolder, int i, int i2, CallThemeFragment callThemeFragment, int i3) {
        this.mode = i3;
        this.holder = editTextHolder;
        this.activeColor = i;
        this.inactiveColor = i2;
        this.callback = callThemeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        View view = (View) obj;
        // Mode 0 selects the second option and any other mode selects the third; the first option
        // is never selected here. The selected row's text takes inactiveColor and the other rows
        // take activeColor.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.holder.textView1.setTextColor(this.activeColor);
                this.holder.textView2.setTextColor(this.inactiveColor);
                this.holder.textView3.setTextColor(this.activeColor);
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so only the chosen indicator shows;
                // indicator1 and indicator4 are hidden in both modes.
                this.holder.indicator1.setVisibility(4);
                this.holder.indicator2.setVisibility(0);
                this.holder.indicator3.setVisibility(4);
                this.holder.indicator4.setVisibility(4);
                this.holder.radioIcon1.setImageResource(R.drawable.ci_radio_unselected);
                this.holder.radioIcon2.setImageResource(R.drawable.ci_radio_selected);
                this.holder.radioIcon3.setImageResource(R.drawable.ci_radio_unselected);
                // Scrolling is the last step in both modes. The view argument is only null-checked
                // and is never read.
                this.callback.scrollToView(this.holder.editText);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                EditTextHolder editTextHolder = this.holder;
                editTextHolder.textView1.setTextColor(this.activeColor);
                editTextHolder.textView2.setTextColor(this.activeColor);
                editTextHolder.textView3.setTextColor(this.inactiveColor);
                editTextHolder.indicator1.setVisibility(4);
                editTextHolder.indicator2.setVisibility(4);
                editTextHolder.indicator3.setVisibility(0);
                editTextHolder.indicator4.setVisibility(4);
                editTextHolder.radioIcon1.setImageResource(R.drawable.ci_radio_unselected);
                editTextHolder.radioIcon2.setImageResource(R.drawable.ci_radio_unselected);
                editTextHolder.radioIcon3.setImageResource(R.drawable.ci_radio_selected);
                this.callback.scrollToView(this.holder.editText);
                return Unit.INSTANCE;
        }
    }
}
