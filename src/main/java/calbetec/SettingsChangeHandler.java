/*
 * Two-argument callback that applies a settings choice only when the user is upgraded or the
 * choice needs no upgrade, and otherwise shows the upgrade toast. Type 0 handles the send delay;
 * any other type handles night mode.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.f2prateek.rx.preferences2.Preference;
import kotlin.jvm.functions.Function2;

public final class SettingsChangeHandler implements Function2 {

    public final int type;
    public final SettingsController2 callback;
    public final SettingsController owner;

    public SettingsChangeHandler(int i, SettingsController2 callback, SettingsController owner) {
        this.type = i;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * The first argument must be an Integer and the second a Boolean; a null in either throws from
     * the parameter checks.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = this.type;
        Integer num = (Integer) obj;
        Boolean bool = (Boolean) obj2;
        switch (intValue) {
            case 0:
                Intrinsics.checkNotNullParameter(num, "duration");
                Intrinsics.checkNotNullParameter(bool, "upgraded");
                // A delay of 0 is always saved, while a non-zero delay needs an upgrade: (5,
                // false) shows the toast and leaves the preference unchanged.
                if (!bool.booleanValue() && num.intValue() != 0) {
                    this.callback.showSmsPlusToast();
                } else {
                    ((Preference) this.owner.preferences.getSendDelaySms()).set(num);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(num, "mode");
                Intrinsics.checkNotNullParameter(bool, "upgraded");
                // Only mode 33 is gated; every other mode goes to updateNightMode even when not
                // upgraded.
                if (!bool.booleanValue() && num.intValue() == 33) {
                    this.callback.showSmsPlusToast();
                } else {
                    this.owner.getSettings().updateNightMode(num);
                }
                return Unit.INSTANCE;
        }
    }
}
