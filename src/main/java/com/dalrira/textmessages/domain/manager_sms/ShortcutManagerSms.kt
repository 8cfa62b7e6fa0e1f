package com.dalrira.textmessages.domain.manager_sms

/** Keeps the launcher shortcuts to the conversations up to date. */
interface ShortcutManagerSms {

    /** Publishes the first threads of the inbox as the launcher's shortcuts again. */
    fun updateShortcuts()
}
