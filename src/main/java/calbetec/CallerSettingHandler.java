/*
 * Handles clicks and dialog results on the caller settings screen, with one instance for each
 * action code fixed at construction. A feature switch flips a stored preference and then sets the
 * switch to the new stored value, so the preference, not the switch, decides the outcome. Clicking
 * a feature whose switch is checked instead posts a CallerSettingRunnable that builds a
 * confirmation dialog, and that dialog's callback is a new handler with code 1, 2 or 3. Other
 * codes change the theme, toggle the standard popup option, open the popup-style sheet or go back.
 */
package calbetec;

import com.syledor.callerid.ui.dialog.PopViewTypeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.helpers.SharedPreferencesHelper;
import com.syledor.callerid.model.ThemeConfig;
import com.syledor.callerid.ui.activity.CallerSettingActivity;

public final class CallerSettingHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 4 and 9 are switch clicks, 1 to 3 are confirmation results,
     * 5 and 6 change the theme, 7 is the popup option and 8 the popup-style sheet; any other value
     * goes back.
     */
    public final int action;
    public final CallerSettingActivity callerSettingActivity;

    public CallerSettingHandler(CallerSettingActivity callerSettingActivity, int i) {
        this.action = i;
        this.callerSettingActivity = callerSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CallerSettingActivity callerSettingActivity = this.callerSettingActivity;
        switch (this.action) {
            case 0:
                // Turning a feature on is immediate; turning it off asks for confirmation first.
                if (!((CallerSettingBinding) callerSettingActivity.binding.getValue()).noAnswerSwitch.isChecked()) {
                    // The new value is the negation of the stored preference rather than of the
                    // switch, so the setChecked call brings back into line a switch that had
                    // drifted out of sync.
                    boolean noAnswerFeatureEnable = ContextKt.getPrefsHelper(callerSettingActivity).isNoAnswerFeatureEnable();
                    SharedPreferencesHelper prefsHelper = ContextKt.getPrefsHelper(callerSettingActivity);
                    boolean enable = !noAnswerFeatureEnable;
                    prefsHelper.setNoAnswerFeatureEnable(enable);
                    ((CallerSettingBinding) callerSettingActivity.binding.getValue()).noAnswerSwitch.setChecked(enable);
                } else {
                    // Runnable code 1 builds the no-answer confirmation, which later calls back
                    // into this class with code 2.
                    callerSettingActivity.runOnUiThread(new CallerSettingRunnable(callerSettingActivity, 1));
                }
                return unit;
            case 1:
                // Codes 1 to 3 cast the argument to Boolean, so another type throws
                // ClassCastException and null throws NullPointerException on unboxing; only false
                // toggles, and true leaves both preference and switch unchanged.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (!booleanValue) {
                    boolean completeCallFeatureEnable = ContextKt.getPrefsHelper(callerSettingActivity).isCompleteCallFeatureEnable();
                    SharedPreferencesHelper prefsHelper2 = ContextKt.getPrefsHelper(callerSettingActivity);
                    boolean enable2 = !completeCallFeatureEnable;
                    prefsHelper2.setCompleteCallFeatureEnable(enable2);
                    ((CallerSettingBinding) callerSettingActivity.binding.getValue()).completeCallSwitch.setChecked(enable2);
                }
                return unit;
            case 2:
                // Result of the no-answer dialog opened by runnable code 1, with the same rule as
                // case 1.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                if (!booleanValue2) {
                    boolean noAnswerFeatureEnable2 = ContextKt.getPrefsHelper(callerSettingActivity).isNoAnswerFeatureEnable();
                    SharedPreferencesHelper prefsHelper3 = ContextKt.getPrefsHelper(callerSettingActivity);
                    boolean enable3 = !noAnswerFeatureEnable2;
                    prefsHelper3.setNoAnswerFeatureEnable(enable3);
                    ((CallerSettingBinding) callerSettingActivity.binding.getValue()).noAnswerSwitch.setChecked(enable3);
                }
                return unit;
            case 3:
                // Result of the missed-call dialog opened by runnable code 2.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                if (!booleanValue3) {
                    boolean missedCallFeatureEnable = ContextKt.getPrefsHelper(callerSettingActivity).isMissedCallFeatureEnable();
                    SharedPreferencesHelper prefsHelper4 = ContextKt.getPrefsHelper(callerSettingActivity);
                    boolean enable4 = !missedCallFeatureEnable;
                    prefsHelper4.setMissedCallFeatureEnable(enable4);
                    ((CallerSettingBinding) callerSettingActivity.binding.getValue()).missedCallSwitch.setChecked(enable4);
                }
                return unit;
            case 4:
                // Same pattern as case 0 for the complete-call switch; the confirmation comes from
                // runnable code 3, which answers with handler code 1.
                if (!((CallerSettingBinding) callerSettingActivity.binding.getValue()).completeCallSwitch.isChecked()) {
                    boolean completeCallFeatureEnable2 = ContextKt.getPrefsHelper(callerSettingActivity).isCompleteCallFeatureEnable();
                    SharedPreferencesHelper prefsHelper5 = ContextKt.getPrefsHelper(callerSettingActivity);
                    boolean enable5 = !completeCallFeatureEnable2;
                    prefsHelper5.setCompleteCallFeatureEnable(enable5);
                    ((CallerSettingBinding) callerSettingActivity.binding.getValue()).completeCallSwitch.setChecked(enable5);
                } else {
                    callerSettingActivity.runOnUiThread(new CallerSettingRunnable(callerSettingActivity, 3));
                }
                return unit;
            case 5:
                // A checked theme switch stores the light theme and an unchecked one the system
                // theme; this branch never stores the dark theme.
                ThemeConfig themeConfig = ((CallerSettingBinding) callerSettingActivity.binding.getValue()).themeSwitch.isChecked()
                        ? ThemeConfig.LIGHT_THEME
                        : ThemeConfig.SYSTEM_THEME;
                ContextKt.getPrefsHelper(callerSettingActivity).setThemeConfig(themeConfig);
                callerSettingActivity.applyTheme();
                callerSettingActivity.refreshUi();
                return unit;
            case 6:
                ThemeConfig themeConfig2 = ContextKt.getPrefsHelper(callerSettingActivity).getThemeConfig();
                ThemeConfig themeConfig3 = ThemeConfig.DARK_THEME;
                // Toggles only between dark and light: dark becomes light, while light or system
                // both become dark.
                if (themeConfig2 == themeConfig3) {
                    themeConfig3 = ThemeConfig.LIGHT_THEME;
                }
                ContextKt.getPrefsHelper(callerSettingActivity).setThemeConfig(themeConfig3);
                callerSettingActivity.applyTheme();
                callerSettingActivity.refreshUi();
                return unit;
            case 7:
                // Unlike the feature switches, this option toggles at once, with no confirmation
                // and no check of the switch state.
                boolean showStandardPopupOnClassicClose = ContextKt.getPrefsHelper(callerSettingActivity).getShowStandardPopupOnClassicClose();
                SharedPreferencesHelper prefsHelper6 = ContextKt.getPrefsHelper(callerSettingActivity);
                boolean show = !showStandardPopupOnClassicClose;
                prefsHelper6.setShowStandardPopupOnClassicClose(show);
                ((CallerSettingBinding) callerSettingActivity.binding.getValue()).standardPopupSwitch.setChecked(show);
                return unit;
            case 8:
                // The sheet is created once and kept on the activity, so later clicks reuse the
                // same instance.
                if (callerSettingActivity.popViewDialog == null) {
                    callerSettingActivity.popViewDialog = new PopViewTypeDialog(callerSettingActivity);
                }
                PopViewTypeDialog emojiMetadataRepo = callerSettingActivity.popViewDialog;
                if (emojiMetadataRepo != null) {
                    CallerSettingActivity hostActivity = (CallerSettingActivity) emojiMetadataRepo.host;
                    // Nothing is shown while the host activity is finishing or destroyed.
                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        try {
                            // The stored popup type is reloaded before initViews on every opening,
                            // so the sheet reflects the current preference.
                            emojiMetadataRepo.popViewType = ContextKt.getPrefsHelper(hostActivity).getPopViewType();
                            emojiMetadataRepo.initViews();
                            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) emojiMetadataRepo.dialog;
                            // A sheet that is already showing is not shown again.
                            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.show();
                            }
                        } catch (Exception e) {
                            // the dialog is simply not shown
                        }
                    }
                }
                return unit;
            case 9:
                if (!((CallerSettingBinding) callerSettingActivity.binding.getValue()).missedCallSwitch.isChecked()) {
                    boolean missedCallFeatureEnable2 = ContextKt.getPrefsHelper(callerSettingActivity).isMissedCallFeatureEnable();
                    SharedPreferencesHelper prefsHelper7 = ContextKt.getPrefsHelper(callerSettingActivity);
                    boolean enable6 = !missedCallFeatureEnable2;
                    prefsHelper7.setMissedCallFeatureEnable(enable6);
                    ((CallerSettingBinding) callerSettingActivity.binding.getValue()).missedCallSwitch.setChecked(enable6);
                } else {
                    callerSettingActivity.runOnUiThread(new CallerSettingRunnable(callerSettingActivity, 2));
                }
                return unit;
            default:
                // Any code outside 0 to 9 goes through the back dispatcher, so registered back
                // callbacks receive the event.
                callerSettingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
