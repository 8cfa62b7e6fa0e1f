package com.dalrira.textmessages.smsapp.function.Main_Funaction

import calbetec.BlockedNumbers

/**
 * Same fields and defaults as Inbox, so keep the two in step.
 */
data class Archived(
    val addContactMain : Boolean = false,
    val markPinnedMain : Boolean = true,
    val markReadMain : Boolean = false,
    val dataMain: BlockedNumbers? = null,
    val selectedMain : Int = 0
) : MainPage()
