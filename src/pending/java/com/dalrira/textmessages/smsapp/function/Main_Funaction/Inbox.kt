package com.dalrira.textmessages.smsapp.function.Main_Funaction

import calbetec.BlockedNumbers

/**
 * Defaults: selectedMain 0, dataMain null, markPinnedMain true, other flags false.
 */
data class Inbox(
    val addContactMain: Boolean = false,
    val markPinnedMain: Boolean = true,
    val markReadMain: Boolean = false,
    val dataMain: BlockedNumbers? = null,
    val selectedMain: Int = 0
) : MainPage()
