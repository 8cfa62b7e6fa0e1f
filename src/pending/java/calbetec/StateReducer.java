package calbetec;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

/**
 * Which state type obj must be, and which flag is replaced, both depend on kind. An obj of another
 * type fails its cast with ClassCastException. Kinds above 27 fall through to the CountState
 * default.
 */
public final class StateReducer implements OneArgFunction {
    public final int kind;
    public final Boolean value;

    public StateReducer(Boolean bool, int i) {
        this.kind = i;
        this.value = bool;
    }

    // Each case copies a state with the flag set; the last argument is the mask of fields that keep their current value.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ToggleState state = (ToggleState) obj;
                // A null state throws, naming $this$newState in the message. checkNotNull then
                // throws on a null value, so every kind that copies needs a non-null Boolean.
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // Mask 1 sets only bit 0, so the first field is kept and the second takes the
                // flag.
                return ToggleState.copy$default(state, null, flag, 1);
            }
            case 1: {
                ScreenState state = (ScreenState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 2097135 is all 21 low bits except bit 4 (16), so only that field changes.
                return ScreenState.copy$default(state, null, null, 0, 0L, flag, null, null, false, 0, false, null, 0, false, 0L, null, 0, 0L, false, false, 2097135);
            }
            case 2: {
                ScreenState state = (ScreenState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 1572863 is 0x17FFFF, leaving only bit 19 clear, while the flag is the 18th
                // argument. The clear bit and the argument index do not line up here.
                return ScreenState.copy$default(state, null, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L, null, 0, 0L, flag, false, 1572863);
            }
            case 3: {
                SwitchState state = (SwitchState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 6 is 0b110: bit 0 alone is clear, so the first field takes the flag and the
                // other two stay.
                return SwitchState.copy$default(state, flag, null, null, 6);
            }
            case 4: {
                main_state_sms mainState = (main_state_sms) obj;
                // Kinds 4 to 10 pass value to main_viewModel_sms without the null check the other
                // kinds make.
                return main_viewModel_sms.withResumedFlag(this.value, mainState);
            }
            case 5: {
                main_state_sms mainState = (main_state_sms) obj;
                return main_viewModel_sms.withDrawerState(this.value, mainState);
            }
            case 6: {
                main_state_sms mainState = (main_state_sms) obj;
                return main_viewModel_sms.withNotificationPermission(this.value, mainState);
            }
            case 7: {
                main_state_sms mainState = (main_state_sms) obj;
                return main_viewModel_sms.withSomeFlagTen(this.value, mainState);
            }
            case 8: {
                main_state_sms mainState = (main_state_sms) obj;
                return main_viewModel_sms.withSomeFlagSix(this.value, mainState);
            }
            case 9: {
                main_state_sms mainState = (main_state_sms) obj;
                return main_viewModel_sms.withPermissionFlagFourteen(this.value, mainState);
            }
            case 10: {
                main_state_sms mainState = (main_state_sms) obj;
                return main_viewModel_sms.withNotificationPermissionSecond(this.value, mainState);
            }
            case 11: {
                OptionsState state = (OptionsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // OptionsState masks start from 8191 (13 bits). Kinds 11 to 15 clear bits 4, 6, 8,
                // 3 and 1, each matching the flag's argument index.
                return OptionsState.copy$default(state, null, false, null, false, flag, 0, false, null, false, null, null, null, 8175);
            }
            case 12: {
                OptionsState state = (OptionsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return OptionsState.copy$default(state, null, false, null, false, false, 0, flag, null, false, null, null, null, 8127);
            }
            case 13: {
                OptionsState state = (OptionsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return OptionsState.copy$default(state, null, false, null, false, false, 0, false, null, flag, null, null, null, 7935);
            }
            case 14: {
                OptionsState state = (OptionsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return OptionsState.copy$default(state, null, false, null, flag, false, 0, false, null, false, null, null, null, 8183);
            }
            case 15: {
                OptionsState state = (OptionsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                return OptionsState.copy$default(state, null, flag, null, false, false, 0, false, null, false, null, null, null, 8189);
            }
            case 16: {
                PanelState state = (PanelState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 247 is 255 minus 8, so only bit 3, the flag's slot, is replaced.
                return PanelState.copy$default(state, null, false, null, flag, null, null, 247);
            }
            case 17: {
                FlagPairState state = (FlagPairState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                boolean booleanValue = flag;
                // Built directly instead of through copy: first is carried over and the second
                // component becomes the flag.
                return new FlagPairState(state.first, booleanValue);
            }
            case 18: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // SettingsState masks start from 33554431 (25 bits). 33554399 clears bit 5 (32),
                // the flag's argument index.
                return SettingsState.copy$default(state, false, 0, null, false, null, flag, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554399);
            }
            case 19: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 16777215 clears bit 24 although the flag is the 22nd argument. From bit 15
                // upward, the clear bit runs ahead of the argument index.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, flag, 16777215);
            }
            case 20: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 25165823 clears bit 23 (8388608); the flag is the 21st argument.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, flag, false, 25165823);
            }
            case 21: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 32505855 clears bit 20 (1048576); the flag is the 18th argument.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, flag, null, false, false, false, 32505855);
            }
            case 22: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33030143 clears bit 19 (524288); the flag is the 17th argument.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, flag, false, null, false, false, false, 33030143);
            }
            case 23: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33554175 clears bit 8 (256), matching the flag's argument index.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, flag, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554175);
            }
            case 24: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33521663 clears bit 15 (32768); the flag is the 14th argument.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, flag, null, null, false, false, null, false, false, false, 33521663);
            }
            case 25: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 29360127 clears bit 22 (4194304); the flag is the 20th argument.
                return SettingsState.copy$default(state, false, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, flag, false, false, 29360127);
            }
            case 26: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33554423 clears bit 3, matching the flag's argument index.
                return SettingsState.copy$default(state, false, 0, null, flag, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554423);
            }
            case 27: {
                SettingsState state = (SettingsState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 33554430 clears bit 0 alone, so only the first field takes the flag.
                return SettingsState.copy$default(state, flag, 0, null, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554430);
            }
            default: {
                CountState state = (CountState) obj;
                Intrinsics.checkNotNullParameter(state, "$this$newState");
                Boolean flag = this.value;
                Intrinsics.checkNotNull(flag);
                // 13 is 0b1101: bit 1 alone is clear, so the second field takes the flag.
                return CountState.copy$default(state, 0, flag, 0, 13);
            }
        }
    }
}
