/*
 * Value key pairing Resources with an optional Theme, whose equals and hashCode agree so it can
 * index hash maps.
 */
package calbetec;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof, so only ResourcesThemeKey instances can
        // compare equal.
        if (obj != null && ResourcesThemeKey.class == obj.getClass()) {
            ResourcesThemeKey resourcesThemeKey = (ResourcesThemeKey) obj;
            // resources must be non-null here or equals throws; theme may be null, since
            // Objects.equals treats two nulls as equal.
            if (this.resources.equals(resourcesThemeKey.resources) && Objects.equals(this.theme, resourcesThemeKey.theme)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resources, this.theme);
    }
}
