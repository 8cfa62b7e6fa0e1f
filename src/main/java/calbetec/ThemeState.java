/*
 * Keeps a color state list, a configuration and a hash of a theme.
 */
package calbetec;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeState {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeState(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // Only the theme's hashCode is kept, with 0 for no theme, so a theme hashing to 0 looks
        // the same as null.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
