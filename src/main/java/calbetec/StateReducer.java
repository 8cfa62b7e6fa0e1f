/*
 * A Function1 used as a state update: given a state object, it returns a copy with one boolean
 * field replaced by the stored value, with kind choosing the target type and field. Kinds 11 to 15
 * update notification_prefsState_sms, 16 updates ReplySmsState, 17 updates ScheduledState and 18
 * to 27 update SmsSettingsState. Any other kind falls through to the case 27 branch.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import calbetec.MainViewModelSteps;

public final class StateReducer implements Function1 {
    /**
     * kind selects both the expected state type and the field that receives the flag, so passing a
     * state of another type throws ClassCastException at the cast.
     */
    public final int kind;
    /**
     * Must be non-null by the time invoke runs, because every branch passes it to
     * Intrinsics.checkNotNull, which throws on null.
     */
    public final Boolean value;

    public StateReducer(Boolean bool, int i) {
        this.kind = i;
        this.value = bool;
    }

    // Each case copies a state with the flag set; the last argument is the mask of fields that keep their current value.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 11: {
                notification_prefsState_sms state = (notification_prefsState_sms) obj;
                // A null state is rejected here before any of its fields is read.
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // notification_prefsState_sms masks start from 8191 (13 bits). Kinds 11 to 15 clear bits 4, 6, 8,
                // 3 and 1, each matching the flag's argument index.
                return notification_prefsState_sms.copy(state, null, false, null, false, flag, 0, false, null, false, null, null, null, 8175);
            }
            case 12: {
                notification_prefsState_sms state = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return notification_prefsState_sms.copy(state, null, false, null, false, false, 0, flag, null, false, null, null, null, 8127);
            }
            case 13: {
                notification_prefsState_sms state = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return notification_prefsState_sms.copy(state, null, false, null, false, false, 0, false, null, flag, null, null, null, 7935);
            }
            case 14: {
                notification_prefsState_sms state = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return notification_prefsState_sms.copy(state, null, false, null, flag, false, 0, false, null, false, null, null, null, 8183);
            }
            case 15: {
                notification_prefsState_sms state = (notification_prefsState_sms) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return notification_prefsState_sms.copy(state, null, flag, null, false, false, 0, false, null, false, null, null, null, 8189);
            }
            case 16: {
                ReplySmsState state = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // ReplySmsState masks start from 255 (8 bits); 247 is 255 minus 8, which clears
                // bit 3, the flag's argument index.
                return ReplySmsState.copy(state, null, false, null, flag, null, null, 247);
            }
            case 17: {
                ScheduledState state = (ScheduledState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                boolean booleanValue = flag;
                // Builds the state directly: scheduledMessages is kept and the unboxed flag goes
                // in as the second field.
                return new ScheduledState(state.scheduledMessages, booleanValue);
            }
            case 18: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // SmsSettingsState masks start from 33554431 (25 bits). 33554399 clears bit 5 (32),
                // the flag's argument index.
                return SmsSettingsState.copy(state, false, 0, null, false, null, flag, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554399);
            }
            case 19: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 16777215 is 33554431 minus 2^24 (16777216), so only bit 24 is cleared, while the
                // flag sits at argument index 21 (counting from 0 after the state); from here on
                // the cleared bit and the argument position differ.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, flag, 16777215);
            }
            case 20: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 25165823 is 33554431 minus 8388608 (2^23), which clears bit 23 for the flag at
                // argument index 20.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, flag, false, 25165823);
            }
            case 21: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 32505855 is 33554431 minus 1048576 (2^20), which clears bit 20 for the flag at
                // argument index 17.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, flag, null, false, false, false, 32505855);
            }
            case 22: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33030143 is 33554431 minus 524288 (2^19), which clears bit 19 for the flag at
                // argument index 16.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, flag, false, null, false, false, false, 33030143);
            }
            case 23: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33554175 is 33554431 minus 256, which clears bit 8; here that equals the flag's
                // argument index 8.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, flag, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554175);
            }
            case 24: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33521663 is 33554431 minus 32768 (2^15), which clears bit 15 for the flag at
                // argument index 13.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, flag, null, null, false, false, null, false, false, false, 33521663);
            }
            case 25: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 29360127 is 33554431 minus 4194304 (2^22), which clears bit 22 for the flag at
                // argument index 19.
                return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, flag, false, false, 29360127);
            }
            case 26: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33554423 is 33554431 minus 8, which clears bit 3 for the flag at argument index
                // 3.
                return SmsSettingsState.copy(state, false, 0, null, flag, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554423);
            }
            // Unlisted kinds also land here, so they are handled as a SmsSettingsState update of
            // its first field.
            case 27: default: {
                SmsSettingsState state = (SmsSettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33554430 is 33554431 minus 1, which clears bit 0, so only the first argument,
                // the flag, replaces its field.
                return SmsSettingsState.copy(state, flag, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554430);
            }
        }
    }
}
