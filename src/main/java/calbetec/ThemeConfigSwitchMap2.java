/*
 * Maps ThemeConfig ordinals to switch case numbers: LIGHT_THEME to 1, DARK_THEME to 2, and any
 * other constant to 0. Each catch of NoSuchFieldError lets the table load even if that constant is
 * absent at runtime.
 */
package calbetec;

import com.syledor.callerid.model.ThemeConfig;

public abstract class ThemeConfigSwitchMap2 {

    public static final int[] $SwitchMap$com$syledor$callerid$model$ThemeConfig;

    static {
        int[] ordinals = new int[ThemeConfig.values().length];
        try {
            ordinals[ThemeConfig.LIGHT_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ThemeConfig.DARK_THEME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$syledor$callerid$model$ThemeConfig = ordinals;
    }
}
