/*
 * Immutable MainPage state for the archived page; by default pinning is on, the other flags are
 * off and there are no results.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import io.realm.RealmResults

data class Archived(
    val addContactMain : Boolean = false,
    val markPinnedMain : Boolean = true,
    val markReadMain : Boolean = false,
    val dataMain: RealmResults<*>? = null,
    val selectedMain : Int = 0
) : MainPage()
