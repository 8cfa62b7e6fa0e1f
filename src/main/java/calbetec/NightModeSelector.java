/*
 * Kotlin function object used as a selection callback for the theme screen. It takes a
 * SelectionEvent, writes the event's value into the user's SMS night mode preference and returns
 * Unit. The variant field chooses a case, but the three cases are identical, so every variant
 * gives the same result.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.f2prateek.rx.preferences2.Preference;

import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;

public final class NightModeSelector implements Function1 {
    public final int variant;
    public final ThemeAct activity;

    public NightModeSelector(ThemeAct themeAct, int i) {
        this.variant = i;
        this.activity = themeAct;
    }

    // Every variant stores the selected value as the night mode preference.
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int stable = 0;
                // Throws if the event is null, naming the parameter "selected"; an argument that
                // is not a SelectionEvent fails at the cast.
                Intrinsics.checkNotNullParameter((SelectionEvent) obj, "selected");
                // Setting the rx Preference stores the value in its backing SharedPreferences.
                ThemeAct themeAct = this.activity;
                ((Preference) themeAct.getUserPreferences().getNightModeSms()).set(((SelectionEvent) obj).value);
                return Unit.INSTANCE;
            }
            case 1: {
                int stable = 0;
                Intrinsics.checkNotNullParameter((SelectionEvent) obj, "selected");
                ThemeAct themeAct = this.activity;
                ((Preference) themeAct.getUserPreferences().getNightModeSms()).set(((SelectionEvent) obj).value);
                return Unit.INSTANCE;
            }
            default: {
                int stable = 0;
                Intrinsics.checkNotNullParameter((SelectionEvent) obj, "selected");
                ThemeAct themeAct = this.activity;
                ((Preference) themeAct.getUserPreferences().getNightModeSms()).set(((SelectionEvent) obj).value);
                return Unit.INSTANCE;
            }
        }
    }
}
