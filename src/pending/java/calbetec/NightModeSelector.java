package calbetec;

import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;

/**
 * Adapts a ThemeAct into a one-argument function whose argument must be a SelectionEvent.
 */
public final class NightModeSelector implements UnaryFunction {
    public final int variant;
    public final ThemeAct activity;

    public NightModeSelector(ThemeAct themeAct, int i) {
        this.variant = i;
        this.activity = themeAct;
    }

    // Every variant stores the selected value as the night mode preference.
    @Override
    public final Object invoke(Object obj) {
        // All three branches are identical, so the variant value has no effect on the result.
        switch (this.variant) {
            case 0: {
                int stable = ThemeAct.$stable;
                // A null selection throws here, before any preference is written.
                NullChecks.checkNotNullParameter((SelectionEvent) obj, "selected");
                ThemeAct themeAct = this.activity;
                ((PreferenceSetter) themeAct.getUserPreferences().getNightModeSms()).setNightMode(((SelectionEvent) obj).value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int stable = ThemeAct.$stable;
                NullChecks.checkNotNullParameter((SelectionEvent) obj, "selected");
                ThemeAct themeAct = this.activity;
                ((PreferenceSetter) themeAct.getUserPreferences().getNightModeSms()).setNightMode(((SelectionEvent) obj).value);
                return UnitValue.INSTANCE;
            }
            default: {
                int stable = ThemeAct.$stable;
                NullChecks.checkNotNullParameter((SelectionEvent) obj, "selected");
                ThemeAct themeAct = this.activity;
                ((PreferenceSetter) themeAct.getUserPreferences().getNightModeSms()).setNightMode(((SelectionEvent) obj).value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
