package com.dalrira.textmessages.smsapp.function.Main_Funaction

import calbetec.n
import calbetec.oO00o0Oo
import calbetec.oO0oooO

/**
 * Supplies the extras from [extrasProducer], or the owner's default creation extras when there are none.
 */
class CreationExtrasProducer(private val extrasProducer: (() -> oO0oooO?)?, private val viewModelOwner: oO00o0Oo) : n(0), () -> oO0oooO {
    /**
     * The owner's default extras are used when extrasProducer is null or returns null.
     */
    override fun invoke(): oO0oooO = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
}
