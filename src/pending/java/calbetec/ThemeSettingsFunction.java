/*
 * One Function1 class whose index picks one of six callbacks on a SmsThemeState, each taking a
 * boxed Integer or Boolean. Most push a view-state update or write a preference and return Unit.
 * Index 2 returns the updater's result instead.
 */
package calbetec;

public final class ThemeSettingsFunction implements Function1 {
    /**
     * Fixed per instance; values other than 0 to 4 run the default branch.
     */
    public final int index;
    public final SmsThemeState owner;

    public ThemeSettingsFunction(SmsThemeState smsThemeState, int i) {
        this.index = i;
        this.owner = smsThemeState;
    }

    @Override // calbetec.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The argument must match the branch's expected type; any other type fails with
                // ClassCastException.
                Integer num = (Integer) obj;
                SmsThemeState smsThemeState = this.owner;
                ((PreferenceItem) smsThemeState.theme).set(num);
                // The widget refresh runs only when themeId is 0; for other themes only the
                // preference is written.
                if (smsThemeState.themeId == 0) {
                    smsThemeState.widgetManager.updateThemeSms();
                }
                return unit;
            case 1:
                Integer num2 = (Integer) obj;
                SmsThemeState smsThemeState2 = this.owner;
                smsThemeState2.newState(new IntViewStateUpdater(num2, 3));
                return unit;
            case 2:
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num3, "color");
                // Returns update's result rather than Unit, so callers using this index get that
                // value.
                return this.owner.updater.update(num3);
            case 3:
                Boolean bool = (Boolean) obj;
                this.owner.newState(new FlagViewStateUpdater(bool, 28));
                return unit;
            case 4:
                Integer num4 = (Integer) obj;
                SmsThemeState smsThemeState3 = this.owner;
                smsThemeState3.newState(new IntViewStateUpdater(num4, 4));
                return unit;
            // Reads dataSource and returns Unit without changing any state.
            default:
                SmsThemeState smsThemeState4 = this.owner;
                smsThemeState4.dataSource.getClass();
                return unit;
        }
    }
}
