// Stands for datastore-preferences' internal PreferenceDataStore: the DataStore of Preferences it wraps.
package calbetec

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferenceStore(val dataStore: DataStore<Preferences>)
