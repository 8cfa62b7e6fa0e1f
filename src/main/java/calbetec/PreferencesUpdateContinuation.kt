package calbetec

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs [block] on the given preferences and sets the flag of the preferences it returns.
 */
suspend fun preferencesUpdateContinuation(obj: MutablePreferences, block: suspend (MutablePreferences) -> Any?): MutablePreferences {
    // The cast throws unless block returns MutablePreferences. The flag is set on that result,
    // which may differ from obj.
    var result = block(obj) as MutablePreferences
    (result.mutableFlag.frozen as AtomicBoolean).set(true)
    return result
}
