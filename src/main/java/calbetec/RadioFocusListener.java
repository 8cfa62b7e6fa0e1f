/*
 * On gaining focus, marks the custom option as chosen: the three preset labels take the given
 * color, their checks hide, the custom check shows and their radios show as unselected. Gaining
 * focus also shows the keyboard for the view and losing focus hides it; losing focus leaves the
 * option styling unchanged.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.extensions.ViewKt;

public final class RadioFocusListener implements View.OnFocusChangeListener {
    public final EditTextHolder views;
    public final int color;

    public RadioFocusListener(EditTextHolder views, int color) {
        this.views = views;
        this.color = color;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            views.firstOptionLabel.setTextColor(color);
            views.secondOptionLabel.setTextColor(color);
            views.thirdOptionLabel.setTextColor(color);
            views.firstOptionCheck.setVisibility(View.INVISIBLE);
            views.secondOptionCheck.setVisibility(View.INVISIBLE);
            views.thirdOptionCheck.setVisibility(View.INVISIBLE);
            views.customOptionCheck.setVisibility(View.VISIBLE);
            views.firstOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
            views.secondOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
            views.thirdOptionRadio.setImageResource(R.drawable.ci_radio_unselected);
        }
        // Any exception from the keyboard calls or from the null check on view is caught and
        // dropped, so a focus change never throws from here.
        try {
            if (hasFocus) {
                Intrinsics.checkNotNull(view);
                ViewKt.showKeyboard(view);
            } else {
                Intrinsics.checkNotNull(view);
                ViewKt.hideKeyboard(view);
            }
        } catch (Exception exception) {
        }
    }
}
