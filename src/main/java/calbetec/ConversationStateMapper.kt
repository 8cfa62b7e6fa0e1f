/*
 * Runs a suspending edit on a mutable copy of these preferences and returns the copy.
 */
package calbetec

suspend inline fun MutablePreferences.conversationStateMapper(mapper: suspend MutablePreferences.() -> Unit): MutablePreferences {
    val currentPrefs = MutablePreferences(LinkedHashMap(asMap()), false)
    return currentPrefs.apply { mapper() }
}
