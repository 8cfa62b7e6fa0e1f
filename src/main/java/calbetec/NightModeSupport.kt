package calbetec

import com.dalrira.textmessages.domain.util_sms.Preferences

/**
 * The singleton binding IndexedDependencyProvider builds at index 9 from the preferences. No file
 * of the tree reads a member of it by this name, so it holds only what it is built from.
 */
class NightModeSupport(@JvmField val prefs: Preferences)
