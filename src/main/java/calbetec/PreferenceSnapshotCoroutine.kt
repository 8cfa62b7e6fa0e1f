package calbetec

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

/** Returns all current values in the datastore as a map, or an empty map when nothing could be read. */
internal suspend fun PreferenceStore.snapshotPreferences(): Map<Preferences.Key<*>, Any> =
    dataStore.data.firstOrNull()?.asMap() ?: emptyMap()
