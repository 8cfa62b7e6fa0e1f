// Stand-in for the companion object that SettingsDefaults names as its DEFAULT.
package calbetec;

public final class SettingsDefaultsCompanion {
    public static final SettingsDefaultsCompanion INSTANCE = new SettingsDefaultsCompanion();
}
