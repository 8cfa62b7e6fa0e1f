package calbetec;

/**
 * variant picks which state field receives the chosen option. Variants 0 to 3 copy
 * NotificationPrefsState, and all other values copy SmsSettingsState.
 */
public final class SelectedOptionStateUpdater implements ooO0oOOo {
    public final int variant;
    public final String[] options;
    public final Integer selectedIndex;

    public SelectedOptionStateUpdater(String[] strArr, Integer num, int i) {
        this.variant = i;
        this.options = strArr;
        this.selectedIndex = num;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NotificationPrefsState notificationPrefsState = (NotificationPrefsState) obj;
                oooo0Ooo.OooOOO(notificationPrefsState, "$this$newState");
                Integer num = this.selectedIndex;
                oooo0Ooo.OooOO0(num);
                // selectedIndex must lie within options, or this array access throws.
                String str = this.options[num.intValue()];
                oooo0Ooo.OooOOO0(str, "get(...)");
                // The last argument is a keep-mask: a set bit keeps the old field. 4063 is 8191
                // minus 32 and 4096, so only the 6th (num) and 13th (str) arguments apply.
                return NotificationPrefsState.copy(notificationPrefsState, null, false, null, false, false, num, false, null, false, null, null, str, 4063);
            case 1:
                NotificationPrefsState notificationPrefsState2 = (NotificationPrefsState) obj;
                oooo0Ooo.OooOOO(notificationPrefsState2, "$this$newState");
                Integer num2 = this.selectedIndex;
                oooo0Ooo.OooOO0(num2);
                String str2 = this.options[num2.intValue()];
                oooo0Ooo.OooOOO0(str2, "get(...)");
                // 8063 is 8191 minus 128, so only the 8th argument, str2, applies. The 0 passed
                // for the index is ignored.
                return NotificationPrefsState.copy(notificationPrefsState2, null, false, null, false, false, 0, false, str2, false, null, null, null, 8063);
            case 2:
                NotificationPrefsState notificationPrefsState3 = (NotificationPrefsState) obj;
                oooo0Ooo.OooOOO(notificationPrefsState3, "$this$newState");
                Integer num3 = this.selectedIndex;
                oooo0Ooo.OooOO0(num3);
                String str3 = this.options[num3.intValue()];
                oooo0Ooo.OooOOO0(str3, "get(...)");
                // 8190 is 8191 minus 1, so only the first argument, str3, applies.
                return NotificationPrefsState.copy(notificationPrefsState3, str3, false, null, false, false, 0, false, null, false, null, null, null, 8190);
            case 3:
                NotificationPrefsState notificationPrefsState4 = (NotificationPrefsState) obj;
                oooo0Ooo.OooOOO(notificationPrefsState4, "$this$newState");
                Integer num4 = this.selectedIndex;
                oooo0Ooo.OooOO0(num4);
                String str4 = this.options[num4.intValue()];
                oooo0Ooo.OooOOO0(str4, "get(...)");
                // 7679 is 8191 minus 512, so only the 10th argument, str4, applies.
                return NotificationPrefsState.copy(notificationPrefsState4, null, false, null, false, false, 0, false, null, false, str4, null, null, 7679);
            case 4:
                SmsSettingsState smsSettingsState = (SmsSettingsState) obj;
                oooo0Ooo.OooOOO(smsSettingsState, "$this$newState");
                Integer num5 = this.selectedIndex;
                oooo0Ooo.OooOO0(num5);
                String str5 = this.options[num5.intValue()];
                oooo0Ooo.OooOOO0(str5, "get(...)");
                // The index and label go in different argument slots than in the default branch,
                // with a different mask.
                return SmsSettingsState.copy(smsSettingsState, false, 0, null, false, null, false, 0, 0, false, null, num5, 0, null, false, null, str5, false, false, null, false, false, false, 33421311);
            default:
                SmsSettingsState smsSettingsState2 = (SmsSettingsState) obj;
                oooo0Ooo.OooOOO(smsSettingsState2, "$this$newState");
                Integer num6 = this.selectedIndex;
                oooo0Ooo.OooOO0(num6);
                String str6 = this.options[num6.intValue()];
                oooo0Ooo.OooOOO0(str6, "get(...)");
                return SmsSettingsState.copy(smsSettingsState2, false, 0, null, false, null, false, 0, num6, false, null, 0, 0, null, false, str6, null, false, false, null, false, false, false, 33488767);
        }
    }
}
