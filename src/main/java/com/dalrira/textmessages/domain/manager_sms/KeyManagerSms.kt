package com.dalrira.textmessages.domain.manager_sms

/**
 * Hands out the ids of new objects in the local store (the repositories take it as their "message
 * ids"/"keys").
 */
interface KeyManagerSms {

    /** An id that no message in the local store has yet. */
    fun newId(): Long
}
