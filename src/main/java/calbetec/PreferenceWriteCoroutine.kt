package calbetec

import androidx.datastore.preferences.core.Preferences

/** Saves [value] under [key] (removing the key when [value] is null) and returns the updated preferences. */
internal suspend fun PreferenceStore.writePreference(key: Preferences.Key<Long>, value: Long?): Preferences =
    dataStore.updateData { prefs ->
        prefs.toMutablePreferences().apply { if (value != null) this[key] = value else remove(key) }
    }
