package com.dalrira.textmessages.data.manager_sms

import android.content.Context
import com.dalrira.textmessages.domain.manager_sms.KeyManagerSms
import com.dalrira.textmessages.domain.model_sms.Message
import io.realm.Realm
import javax.inject.Inject

/**
 * Hands out the ids of new messages in the local store: one more than the largest id in use,
 * counted on from the store's largest message id the first time it is asked.
 */
class KeyManagerImplSms @Inject constructor(private val context: Context) : KeyManagerSms {

    private var initialized = false
    private var maxValue: Long = 0

    @Synchronized
    override fun newId(): Long {
        if (!initialized) {
            maxValue = Realm.getDefaultInstance().use { realm ->
                realm.where(Message::class.java).max("id")?.toLong() ?: 0L
            }
            initialized = true
        }
        return ++maxValue
    }
}
