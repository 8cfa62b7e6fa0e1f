/*
 * Ties the external-blocker behaviour to one package and wraps block and unblock as Completables
 * built from BlockingSmsCallable2; static helpers open the app on given addresses.
 */
package com.dalrira.textmessages.data.blocking_sms

import android.content.Context
import calbetec.BlockingSmsCallable2
import io.reactivex.Completable
import javax.inject.Inject

/** The Call Blocker app as blocking manager (Preferences.blockingManagerSms). */
class CalllockerBlockingClientSms @Inject constructor(context: Context) : ExternalBlockingClientSms(context) {

    /**
     * isAvailable, openOn and the store-page fallback all look up this package.
     */
    override val packageName: String = "com.cuiet.blockCalls"

    /** Blocking and unblocking run through the first commit's BlockingSmsCallable2 (action 0 blocks, 1 unblocks). */
    override fun block(addresses: List<String>): Completable = Completable.fromCallable(BlockingSmsCallable2(addresses, this, 0))

    override fun unblock(addresses: List<String>): Completable = Completable.fromCallable(BlockingSmsCallable2(addresses, this, 1))

    companion object {
        @JvmStatic
        fun blockIdList(addresses: List<*>, client: CalllockerBlockingClientSms): Any {
            // Elements become strings because the list is untyped; the app is opened on them and
            // the user confirms there.
            client.openOn(addresses.map { it.toString() })
            return Unit
        }

        @JvmStatic
        fun unblockIdList(addresses: List<*>, client: CalllockerBlockingClientSms): Any {
            // Identical to blockIdList: the opened app, not this code, decides whether to unblock.
            client.openOn(addresses.map { it.toString() })
            return Unit
        }
    }
}
