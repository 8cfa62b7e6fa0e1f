/*
 * Forwards a click on a settings view to the activity's onSettingClicked. The switch on mode has
 * three branches, and each one makes the same call, so the view and the mode do not change what
 * happens.
 */
package calbetec;

import android.view.View;

import com.syledor.callerid.ui.activity.CallerSettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set by the creator. Any value, including ones other than 0 and 1, ends in onSettingClicked.
     */
    public final int mode;
    public final CallerSettingActivity activity;

    public SettingsClickListener(CallerSettingActivity callerSettingActivity, int i) {
        this.mode = i;
        this.activity = callerSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        CallerSettingActivity callerSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = CallerSettingActivity.DEFAULT_INT;
                callerSettingActivity.onSettingClicked();
                return;
            case 1:
                int i2 = CallerSettingActivity.DEFAULT_INT;
                callerSettingActivity.onSettingClicked();
                return;
            default:
                int i3 = CallerSettingActivity.DEFAULT_INT;
                callerSettingActivity.onSettingClicked();
                return;
        }
    }
}
