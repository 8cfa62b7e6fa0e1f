package com.dalrira.textmessages.data.blocking_sms

import com.dalrira.textmessages.domain.util_sms.Preferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Passes each call to the blocking client that Preferences.blockingManagerSms names: 0 the app's own
 * list, 1 Call Control, 2 Should I Answer, 3 Call Blocker. A chosen app that is not installed (any
 * more) gives way to the app's own list.
 */
class BlockingManagerSms @Inject constructor(
    private val prefs: Preferences,
    private val callBlockerBlockingClientSms: CalllockerBlockingClientSms,
    private val callControlBlockingClientSms: CallControlBlockingClientSms,
    private val smsBlockingClientSms: smsBlockingClientSms,
    private val shouldIAnswerBlockingClientSms: ShouldIAnswerBlockingClientSms
) : BlockingClient {

    /** The client in use now; read at each call, so a change of the setting applies at once. */
    val client: BlockingClient
        get() {
            val chosen: BlockingClient = when (prefs.blockingManagerSms.get()) {
                Preferences.BLOCKING_MANAGER_CALL_CONTROL -> callControlBlockingClientSms
                Preferences.BLOCKING_MANAGER_SIA -> shouldIAnswerBlockingClientSms
                Preferences.BLOCKING_MANAGER_CALL_BLOCKER -> callBlockerBlockingClientSms
                else -> smsBlockingClientSms
            }
            return if (chosen.isAvailable()) chosen else smsBlockingClientSms
        }

    override fun isAvailable(): Boolean = client.isAvailable()

    override fun shouldBlock(address: String): Single<BlockingClient.Action> = client.shouldBlock(address)

    override fun block(addresses: List<String>): Completable = client.block(addresses)

    override fun unblock(addresses: List<String>): Completable = client.unblock(addresses)

    /**
     * Opens the chosen app's settings; when that app is gone, its store page (the app's own list has
     * no settings screen of its own).
     */
    override fun openSettings() {
        when (prefs.blockingManagerSms.get()) {
            Preferences.BLOCKING_MANAGER_CALL_CONTROL -> callControlBlockingClientSms.openSettings()
            Preferences.BLOCKING_MANAGER_SIA -> shouldIAnswerBlockingClientSms.openSettings()
            Preferences.BLOCKING_MANAGER_CALL_BLOCKER -> callBlockerBlockingClientSms.openSettings()
            else -> smsBlockingClientSms.openSettings()
        }
    }
}
