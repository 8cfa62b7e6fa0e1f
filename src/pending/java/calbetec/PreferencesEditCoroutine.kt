package calbetec

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Applies [block] to a mutable copy of the stored preferences and returns the updated preferences; nested calls are rejected. */
internal suspend fun PreferenceStore.editPreferences(block: (MutablePreferences) -> Unit): Preferences {
    check(inEditFlag.get() != true) {
        """
        Don't call JavaDataStorage.edit() from within an existing edit() callback.
        This causes deadlocks, and is generally indicative of a code smell.
        Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. 
        """.trimIndent()
    }
    // The flag is set only after the check passes and is cleared in finally, so a failing block or
    // update does not leave later edits rejected.
    inEditFlag.set(true)
    try {
        return dataStore.updateData { prefs ->
            prefs.toMutablePreferences().apply { block(this) }
        }
    } finally {
        inEditFlag.set(false)
    }
}
