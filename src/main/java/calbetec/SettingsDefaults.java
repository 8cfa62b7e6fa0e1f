/*
 * TracerSupplier interface that exposes the companion singleton as the shared DEFAULT constant.
 */
package calbetec;

public interface SettingsDefaults extends TracerSupplier {
    public static final SettingsDefaultsCompanion DEFAULT = SettingsDefaultsCompanion.INSTANCE;
}
