package com.dalrira.textmessages.data.compat_sms

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import androidx.core.content.ContextCompat
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The phone's active SIMs. Reading them needs READ_PHONE_STATE; without it (or without a SIM) the
 * list is empty.
 */
class SubscriptionManagerCompatSms @Inject constructor(
    private val context: Context,
    private val permissions: PermissionManagerSms
) {

    private val subscriptionManager: SubscriptionManager? =
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager

    private val subscriptions = BehaviorSubject.createDefault(readActiveSubscriptions())

    init {
        subscriptionManager?.addOnSubscriptionsChangedListener(object : SubscriptionManager.OnSubscriptionsChangedListener() {
            override fun onSubscriptionsChanged() {
                subscriptions.onNext(readActiveSubscriptions())
            }
        })
    }

    /** The active SIMs, in slot order. */
    val activeSubscriptionInfoList: List<SubscriptionInfoCompatSms>
        get() = readActiveSubscriptions()

    /** The active SIMs now, and again each time they change. */
    val subscriptionsObservable: Observable<List<SubscriptionInfoCompatSms>>
        get() = subscriptions.distinctUntilChanged()

    private fun readActiveSubscriptions(): List<SubscriptionInfoCompatSms> {
        val manager = subscriptionManager ?: return emptyList()
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED
        // The default SMS app is given READ_PHONE_STATE with the role.
        if (!granted && !permissions.isDefaultSms()) return emptyList()
        return try {
            manager.activeSubscriptionInfoList.orEmpty()
                .sortedBy { info -> info.simSlotIndex }
                .map { info -> SubscriptionInfoCompatSms(info) }
        } catch (e: SecurityException) {
            emptyList()
        }
    }
}
