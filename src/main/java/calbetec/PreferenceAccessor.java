/*
 * Reads a keyed value from SharedPreferences with a fallback default, and writes one through an
 * editor.
 */
package calbetec;

import android.content.SharedPreferences;

public interface PreferenceAccessor {
    Object getValue(String key, Object defaultValue, SharedPreferences preferences);

    void putValue(String key, Object value, SharedPreferences.Editor editor);
}
