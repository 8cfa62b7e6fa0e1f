/*
 * Keeps a block list of addresses in Realm and answers whether an address is on it; every lookup
 * goes through matches, so blocking, checking and unblocking treat formatted forms of one phone
 * number alike. Each method opens the default Realm itself and makes its writes in a single
 * transaction. runBlockTransaction deletes rows by id inside a transaction it is handed, which is
 * how unblockNumbersSms removes its matches.
 */
package com.dalrira.textmessages.data.repository_sms

import calbetec.RepositoryDispatcher
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.model_sms.BlockedNumber
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

/**
 * The app's own block list: [BlockedNumber] rows in Realm.
 *
 * Addresses are matched through [PhoneNumberUtilsSms.compare], so "+1 (555) 123-4567" and
 * "555-123-4567" are one number; an address that is not a phone number (an e-mail, a short name)
 * matches only itself.
 */
class BlockingRepositoryImplSms @Inject constructor(
    private val phoneNumberUtils: PhoneNumberUtilsSms
) : BlockingRepositorySms {

    /** Adds each address that is not blocked yet; ids go on from the largest stored one. */
    override fun blockNumberSms(vararg addresses: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val blocked = transaction.where(BlockedNumber::class.java).findAll()
                // max is null on an empty table, so -1 makes the first id 0; with stored ids 0 and
                // 4, two new addresses get 5 and 6.
                var maxId = transaction.where(BlockedNumber::class.java).max("id")?.toLong() ?: -1L
                // blocked is live: each address added here counts for the addresses after it
                for (address in addresses) {
                    // Blank addresses are skipped and never stored.
                    if (address.isBlank()) continue
                    if (blocked.any { number -> matches(number.address, address) }) continue
                    transaction.insertOrUpdate(BlockedNumber(++maxId, address))
                }
            }
        }
    }

    override fun getBlockedNumberSms(id: Long): BlockedNumber? {
        return Realm.getDefaultInstance()
            .where(BlockedNumber::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    /** All blocked numbers, live: the results follow later blocks and unblocks. */
    override fun getBlockedNumbers(): RealmResults<BlockedNumber> {
        // The Realm is not closed here, so the results can stay live for the caller.
        return Realm.getDefaultInstance()
            .where(BlockedNumber::class.java)
            .findAll()
    }

    /** True when a blocked number matches [address]. */
    override fun isBlockedSms(address: String): Boolean {
        // Every row is scanned, since a formatted match can't be written as a Realm query; an
        // empty list gives false.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(BlockedNumber::class.java)
                .findAll()
                .any { number -> matches(number.address, address) }
        }
    }

    override fun unblockNumberSms(id: Long) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(RepositoryDispatcher(realm, id, 0))
        }
    }

    /** Removes every blocked number that matches one of [addresses]. */
    override fun unblockNumbersSms(vararg addresses: String) {
        // Matching ids are collected into a plain list before any delete, so deleting doesn't
        // change what is being filtered; an address that matches nothing deletes nothing.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                transaction.where(BlockedNumber::class.java)
                    .findAll()
                    .filter { number -> addresses.any { address -> matches(number.address, address) } }
                    .map { number -> number.id }
                    .forEach { id -> runBlockTransaction(realm, id, transaction) }
            }
        }
    }

    /** Two addresses are one number: the same text, or phone numbers that match. */
    private fun matches(blocked: String, address: String): Boolean {
        // Identical text matches before any phone comparison, so equal e-mail addresses or names
        // match exactly as typed.
        if (blocked == address) return true
        if (blocked.isBlank() || address.isBlank()) return false
        return phoneNumberUtils.compare(blocked, address)
    }

    companion object {
        /**
         * The write of [unblockNumberSms]: deletes the blocked number [id] within the write transaction
         * that [transaction] runs; [realm] is the instance that opened it.
         */
        @JvmStatic
        fun runBlockTransaction(realm: Realm, id: Long, transaction: Realm) {
            // Queries through transaction, not realm, so the delete belongs to that write; an id
            // with no row gives empty results and deletes nothing.
            transaction.where(BlockedNumber::class.java)
                .equalTo("id", id)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
