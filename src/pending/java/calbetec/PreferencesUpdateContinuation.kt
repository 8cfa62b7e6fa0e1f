package calbetec

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs [block] on the given preferences and sets the flag of the preferences it returns.
 */
suspend fun preferencesUpdateContinuation(obj: EditablePreferences, block: suspend (EditablePreferences) -> Any?): EditablePreferences {
    // The cast throws unless block returns EditablePreferences. The flag is set on that result,
    // which may differ from obj.
    var result = block(obj) as EditablePreferences
    (result.flagHolder.mutableFlag as AtomicBoolean).set(true)
    return result
}
