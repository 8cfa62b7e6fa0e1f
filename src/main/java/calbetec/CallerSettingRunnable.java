/*
 * Performs UI work for the caller settings screen and is posted by CallerSettingHandler through
 * runOnUiThread. Code 0 closes the activity. Codes 1, 2 and any other value build the confirmation
 * message for the no-answer, missed-call or complete-call feature, and hand the dialog a
 * CallerSettingHandler whose code applies the result to the matching preference.
 */
package calbetec;

import com.syledor.callerid.ui.dialog.CallerToggleConfirmDialog;

import android.content.ComponentName;
import android.content.Intent;

import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.ui.activity.CallerSettingActivity;

import java.util.Arrays;

public final class CallerSettingRunnable implements Runnable {
    public final int action;
    public final CallerSettingActivity callerSettingActivity;

    public CallerSettingRunnable(CallerSettingActivity callerSettingActivity, int i) {
        this.action = i;
        this.callerSettingActivity = callerSettingActivity;
    }

    @Override
    public final void run() {
        CallerSettingActivity callerSettingActivity = this.callerSettingActivity;
        switch (this.action) {
            case 0:
                Intent intent = callerSettingActivity.getIntent();
                ComponentName component = intent != null ? intent.getComponent() : null;
                // With no launching intent, no component in it, or an activity that is already
                // finishing, a plain finish is used; otherwise the task is removed too, with
                // finish as the fallback if that throws.
                if (callerSettingActivity.isFinishing() || component == null) {
                    callerSettingActivity.finish();
                    return;
                } else {
                    try {
                        callerSettingActivity.finishAndRemoveTask();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        callerSettingActivity.finish();
                        return;
                    }
                }
            case 1:
                // Skips the dialog once the activity is destroyed or finishing, so no dialog is
                // built for a closing screen.
                if (callerSettingActivity.isDestroyed() || callerSettingActivity.isFinishing()) {
                    return;
                }
                String string = callerSettingActivity.getString(R.string.ci_caller_toggle_agree_title_2);
                // The message is two bullets separated by a blank line: the title template
                // formatted with the feature name as its single argument, then a fixed message.
                String str = "• " + String.format(string, Arrays.copyOf(new Object[]{callerSettingActivity.getString(R.string.ci_no_answer)}, 1)) + "\n\n• " + callerSettingActivity.getString(R.string.ci_caller_toggle_agree_message_1);
                // Handler code 2 toggles the no-answer preference when the dialog reports false.
                CallerSettingHandler callerSettingHandler = new CallerSettingHandler(callerSettingActivity, 2);
                // The dialog is only constructed here, and the runnable keeps no reference to it.
                new CallerToggleConfirmDialog(callerSettingActivity, str, callerSettingHandler);
                return;
            case 2:
                if (callerSettingActivity.isDestroyed() || callerSettingActivity.isFinishing()) {
                    return;
                }
                String string2 = callerSettingActivity.getString(R.string.ci_caller_toggle_agree_title_2);
                String str2 = "• " + String.format(string2, Arrays.copyOf(new Object[]{callerSettingActivity.getString(R.string.ci_missed_call)}, 1)) + "\n\n• " + callerSettingActivity.getString(R.string.ci_caller_toggle_agree_message_1);
                // Handler code 3 updates the missed-call preference.
                CallerSettingHandler callerSettingHandler2 = new CallerSettingHandler(callerSettingActivity, 3);
                new CallerToggleConfirmDialog(callerSettingActivity, str2, callerSettingHandler2);
                return;
            default:
                if (callerSettingActivity.isDestroyed() || callerSettingActivity.isFinishing()) {
                    return;
                }
                String string3 = callerSettingActivity.getString(R.string.ci_caller_toggle_agree_title_2);
                String str3 = "• " + String.format(string3, Arrays.copyOf(new Object[]{callerSettingActivity.getString(R.string.ci_complete_call)}, 1)) + "\n\n• " + callerSettingActivity.getString(R.string.ci_caller_toggle_agree_message_1);
                // Handler code 1 updates the complete-call preference; CallerSettingHandler
                // reaches this default branch with code 3.
                CallerSettingHandler callerSettingHandler3 = new CallerSettingHandler(callerSettingActivity, 1);
                new CallerToggleConfirmDialog(callerSettingActivity, str3, callerSettingHandler3);
                return;
        }
    }
}
