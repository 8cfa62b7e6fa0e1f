package com.dalrira.textmessages.data.blocking_sms

import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/** The app's own block list, kept by the blocking repository. */
class smsBlockingClientSms @Inject constructor(
    private val blockingRepositorySms: BlockingRepositorySms
) : BlockingClient {

    override fun isAvailable(): Boolean = true

    override fun shouldBlock(address: String): Single<BlockingClient.Action> = Single.fromCallable {
        if (blockingRepositorySms.isBlockedSms(address)) BlockingClient.Action.Block() else BlockingClient.Action.Unblock
    }

    override fun block(addresses: List<String>): Completable = Completable.fromAction {
        blockingRepositorySms.blockNumberSms(*addresses.toTypedArray())
    }

    override fun unblock(addresses: List<String>): Completable = Completable.fromAction {
        blockingRepositorySms.unblockNumbersSms(*addresses.toTypedArray())
    }

    /** The app's own list has no settings of its own: its screen is the blocked-numbers list. */
    override fun openSettings() = Unit
}
