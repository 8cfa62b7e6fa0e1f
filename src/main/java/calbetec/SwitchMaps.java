/*
 * Builds tables from enum ordinal to a 1-based case number, for switching on ThemeConfig and
 * PopViewType; for example DARK_THEME's ordinal maps to 3. A slot that is never assigned stays 0.
 */
package calbetec;

import com.syledor.callerid.model.PopViewType;
import com.syledor.callerid.model.ThemeConfig;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$syledor$callerid$model$ThemeConfig;
    public static final int[] $SwitchMap$com$syledor$callerid$model$PopViewType;

    static {
        // Each table is sized by values().length so every ordinal is a valid index. Each
        // assignment is guarded by NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 instead of failing class initialisation.
        int[] themeMap = new int[ThemeConfig.values().length];
        try {
            themeMap[ThemeConfig.SYSTEM_THEME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMap[ThemeConfig.LIGHT_THEME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            themeMap[ThemeConfig.DARK_THEME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syledor$callerid$model$ThemeConfig = themeMap;
        int[] popViewMap = new int[PopViewType.values().length];
        try {
            popViewMap[PopViewType.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            popViewMap[PopViewType.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syledor$callerid$model$PopViewType = popViewMap;
    }
}
