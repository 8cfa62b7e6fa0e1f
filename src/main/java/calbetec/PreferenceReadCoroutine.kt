package calbetec

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.firstOrNull

/** Reads the value stored under [key] (byte arrays are copied), or -1L when there is none. */
internal suspend fun PreferenceStore.readPreference(key: Preferences.Key<*>): Any {

    val localInfo = dataStore.data.firstOrNull()
    // A missing key and an empty datastore both yield -1L.
    return localInfo?.get(key)?.let {
        if (it is ByteArray) it.clone() else it
    } ?: -1L
}
