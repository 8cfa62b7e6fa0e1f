/*
 * Keeps scheduled messages in the default Realm. Saving picks the next id and writes the message
 * inside a transaction through the companion's saveMessage. Reading returns either live results
 * sorted by date or the first match by id. Deleting removes by id and then calls
 * runPendingActions. Each write opens its own Realm instance and closes it through use when the
 * block ends.
 */
package com.dalrira.textmessages.data.repository_sms

import com.dalrira.textmessages.domain.model_sms.ScheduledMessage
import com.dalrira.textmessages.domain.repository_sms.ScheduledMessageRepositorySms
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import timber.log.Timber
import javax.inject.Inject

/** Messages waiting to be sent at a set time, kept in Realm. */
class ScheduledMessageRepositoryImpl @Inject constructor() : ScheduledMessageRepositorySms {

    /**
     * Stores a new scheduled message and returns it (unmanaged). Its id is one more than the
     * largest stored id.
     */
    override fun saveScheduledMessage(
        date: Long,
        subId: Int,
        recipients: List<String>,
        sendAsGroup: Boolean,
        body: String,
        attachments: List<String>
    ): ScheduledMessage {
        // Realm only tracks objects it returns, and insertOrUpdate returns nothing, so the message
        // handed back is the plain object built here and can still be read after use closes the
        // instance.
        return Realm.getDefaultInstance().use { realm ->
            val id = (realm.where(ScheduledMessage::class.java).max("id")?.toLong() ?: -1L) + 1
            // The recipient and attachment lists are copied into new RealmLists, so the caller's
            // lists are not kept.
            val message = ScheduledMessage(
                id = id,
                date = date,
                subId = subId,
                recipients = RealmList<String>().apply { addAll(recipients) },
                sendAsGroup = sendAsGroup,
                body = body,
                attachments = RealmList<String>().apply { addAll(attachments) }
            )
            realm.executeTransaction { transaction -> saveMessage(message, transaction) }
            message
        }
    }

    /**
     * The results are live and are read through the instance opened here, so this method does not
     * close that instance; they run from the earliest date to the latest.
     */
    override fun getScheduledMessagesSms(): RealmResults<ScheduledMessage> {
        return Realm.getDefaultInstance()
            .where(ScheduledMessage::class.java)
            .sort("date", Sort.ASCENDING)
            .findAll()
    }

    /**
     * Gives the managed object of that id, or null when no row matches.
     */
    override fun getScheduledMessageSms(id: Long): ScheduledMessage? {
        return Realm.getDefaultInstance()
            .where(ScheduledMessage::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    /** Removes the scheduled message [id]; an unknown id changes nothing. */
    override fun deleteScheduledMessage(id: Long) {
        // When no row has the id, deleteAllFromRealm runs on an empty result and nothing is
        // written.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction.where(ScheduledMessage::class.java)
                    .equalTo("id", id)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
        // Runs only after the transaction has committed and the instance has closed.
        runPendingActions()
    }

    companion object {
        /** The write of [saveScheduledMessage], within the open transaction of [realm]. */
        @JvmStatic
        fun saveMessage(message: ScheduledMessage, realm: Realm) {
            // Realm refuses writes outside a transaction, so the caller must already be inside one
            // on realm, as executeTransaction is in saveScheduledMessage.
            realm.insertOrUpdate(message)
        }

        /** Called when a change of the scheduled messages is done. */
        @JvmStatic
        fun runPendingActions() {
            Timber.v("Scheduled messages changed")
        }

        /** Logs a failed change of the scheduled messages. */
        @JvmStatic
        fun onError(error: Throwable): Any {
            // Logs the error at warning level and returns Unit, typed as Any.
            Timber.w(error)
            return Unit
        }
    }
}
