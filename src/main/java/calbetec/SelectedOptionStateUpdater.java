/*
 * A one-argument Kotlin function used as a state reducer. Given the current state as its receiver,
 * it returns a copy in which the option at selectedIndex is written into a field chosen by
 * variant. The incoming state is not changed; the result comes from the state type's static copy.
 * selectedIndex must be non-null and inside options, or the call throws before any copy is made.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * variant picks which state field receives the chosen option. Variants 0 to 3 copy
 * notification_prefsState_sms, and all other values copy SmsSettingsState.
 */
public final class SelectedOptionStateUpdater implements Function1 {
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
        // obj is cast according to variant, so passing the other state type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                notification_prefsState_sms notificationPrefsState = (notification_prefsState_sms) obj;
                // The receiver is checked first, so a null state fails here, before the index is
                // read.
                Intrinsics.checkNotNullParameter(notificationPrefsState, "$this$newState");
                Integer num = this.selectedIndex;
                Intrinsics.checkNotNull(num);
                // For example, with options {"A","B","C"} and selectedIndex 2, "C" is stored. An
                // index of 3 or -1 throws ArrayIndexOutOfBoundsException.
                String str = this.options[num.intValue()];
                Intrinsics.checkNotNullExpressionValue(str, "get(...)");
                // Variant 0 writes both the index (sixth value after the receiver) and its label
                // (twelfth), so the two stay paired.
                return notification_prefsState_sms.copy(notificationPrefsState, null, false, null, false, false, num, false, null, false, null, null, str, 4063);
            case 1:
                notification_prefsState_sms notificationPrefsState2 = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(notificationPrefsState2, "$this$newState");
                Integer num2 = this.selectedIndex;
                Intrinsics.checkNotNull(num2);
                String str2 = this.options[num2.intValue()];
                Intrinsics.checkNotNullExpressionValue(str2, "get(...)");
                // Variant 1 puts the label in the eighth value after the receiver and passes 0 in
                // the slot where variant 0 puts the index.
                return notification_prefsState_sms.copy(notificationPrefsState2, null, false, null, false, false, 0, false, str2, false, null, null, null, 8063);
            case 2:
                notification_prefsState_sms notificationPrefsState3 = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(notificationPrefsState3, "$this$newState");
                Integer num3 = this.selectedIndex;
                Intrinsics.checkNotNull(num3);
                String str3 = this.options[num3.intValue()];
                Intrinsics.checkNotNullExpressionValue(str3, "get(...)");
                // Variant 2 puts the label in the very first value after the receiver.
                return notification_prefsState_sms.copy(notificationPrefsState3, str3, false, null, false, false, 0, false, null, false, null, null, null, 8190);
            case 3:
                notification_prefsState_sms notificationPrefsState4 = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(notificationPrefsState4, "$this$newState");
                Integer num4 = this.selectedIndex;
                Intrinsics.checkNotNull(num4);
                String str4 = this.options[num4.intValue()];
                Intrinsics.checkNotNullExpressionValue(str4, "get(...)");
                // Variant 3 puts the label in the tenth value after the receiver.
                return notification_prefsState_sms.copy(notificationPrefsState4, null, false, null, false, false, 0, false, null, false, str4, null, null, 7679);
            case 4:
                SmsSettingsState smsSettingsState = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(smsSettingsState, "$this$newState");
                Integer num5 = this.selectedIndex;
                Intrinsics.checkNotNull(num5);
                String str5 = this.options[num5.intValue()];
                Intrinsics.checkNotNullExpressionValue(str5, "get(...)");
                // Variant 4 puts the index in the eleventh value after the receiver and the label
                // in the sixteenth.
                return SmsSettingsState.copy(smsSettingsState, false, 0, null, false, null, false, 0, 0, false, null, num5, 0, null, false, null, str5, false, false, null, false, false, false, 33421311);
            default:
                SmsSettingsState smsSettingsState2 = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(smsSettingsState2, "$this$newState");
                Integer num6 = this.selectedIndex;
                Intrinsics.checkNotNull(num6);
                String str6 = this.options[num6.intValue()];
                Intrinsics.checkNotNullExpressionValue(str6, "get(...)");
                // Any variant other than 0 to 4 puts the index in the eighth value after the
                // receiver and the label in the fifteenth.
                return SmsSettingsState.copy(smsSettingsState2, false, 0, null, false, null, false, 0, num6, false, null, 0, 0, null, false, str6, null, false, false, null, false, false, false, 33488767);
        }
    }
}
