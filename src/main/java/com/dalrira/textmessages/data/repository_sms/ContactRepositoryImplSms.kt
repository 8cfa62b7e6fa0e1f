/*
 * Reads contacts from the local Realm store, either as a detached copy or to change which of a
 * contact's numbers is the default. setDefaultPhoneNumber first checks that the contact and the
 * number exist. It then runs a RepositoryDispatcher, built from the managed contact, the number id
 * and 1, as the write transaction, and runContactTransaction sets the flags on the numbers.
 */
package com.dalrira.textmessages.data.repository_sms

import calbetec.RepositoryDispatcher
import android.content.Context
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.realm.Realm
import javax.inject.Inject

/** The contacts the sync copied into the local store. */
class ContactRepositoryImplSms @Inject constructor(
    private val context: Context,
    private val prefs: Preferences
) {

    /** A copy (detached from the store) of the contact with this lookup key, or null when there is none. */
    fun getUnmanagedContactSms(lookupKey: String): Contact? = Realm.getDefaultInstance().use { realm ->
        realm.where(Contact::class.java)
            .equalTo("lookupKey", lookupKey)
            .findFirst()
            ?.let { contact -> realm.copyFromRealm(contact) }
    }

    /**
     * Makes the number [phoneNumberId] the default of the contact with this lookup key (the one its
     * messages go to), and its other numbers not. A key or id the store does not know changes nothing.
     */
    fun setDefaultPhoneNumber(lookupKey: String, phoneNumberId: Long) {
        Realm.getDefaultInstance().use { realm ->
            val contact = realm.where(Contact::class.java).equalTo("lookupKey", lookupKey).findFirst() ?: return
            // Checking first keeps an unknown number id away from the write, where it would set
            // every number's flag to false.
            if (contact.numbers.none { number -> number.id == phoneNumberId }) return
            realm.executeTransaction(RepositoryDispatcher(contact, phoneNumberId, 1))
        }
    }

    companion object {
        /** The write of [setDefaultPhoneNumber], within [transaction]: [phoneNumberId] becomes the contact's default number. */
        @JvmStatic
        fun runContactTransaction(contact: Contact, phoneNumberId: Long, transaction: Realm) {
            // With numbers 5 and 8 and phoneNumberId 8, number 5 becomes false and 8 true, so
            // exactly one default remains.
            contact.numbers.forEach { number -> number.isDefault = number.id == phoneNumberId }
        }
    }
}
