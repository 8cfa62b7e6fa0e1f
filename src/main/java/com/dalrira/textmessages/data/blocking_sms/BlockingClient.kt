package com.dalrira.textmessages.data.blocking_sms

import io.reactivex.Completable
import io.reactivex.Single

/**
 * A keeper of blocked numbers: the app's own list ([smsBlockingClientSms]) or an installed blocker
 * app. [BlockingManagerSms] is one too, and passes each call to the client the user chose.
 */
interface BlockingClient {

    /** What to do with a message from an address. */
    sealed class Action {
        /** Block it; [reason] says why, when the client knows. */
        class Block(val reason: String? = null) : Action()

        /** The address is not blocked (any earlier block of its conversation may be lifted). */
        object Unblock : Action()

        /** The client cannot tell; leave the conversation as it is. */
        object DoNothing : Action()
    }

    /** True when the client can be used on this phone. */
    fun isAvailable(): Boolean

    fun shouldBlock(address: String): Single<Action>

    fun block(addresses: List<String>): Completable

    fun unblock(addresses: List<String>): Completable

    /** Opens the client's own settings, where it has any. */
    fun openSettings()
}
