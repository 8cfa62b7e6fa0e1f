/*
 * Equality compares the wrapped values, as data classes do.
 */
package com.dalrira.textmessages.domain.extensions_sms

/** A value that may be absent, for streams, which cannot carry null. */
data class Optional<out T>(val value: T?) {

    fun notNull(): Boolean = value != null
}
