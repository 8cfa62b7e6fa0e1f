/*
 * Inbox page state with the same fields and defaults as Archived, so only the type tells the two
 * pages apart.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import io.realm.RealmResults

data class Inbox(
    val addContactMain: Boolean = false,
    val markPinnedMain: Boolean = true,
    val markReadMain: Boolean = false,
    val dataMain: RealmResults<*>? = null,
    val selectedMain: Int = 0
) : MainPage()
