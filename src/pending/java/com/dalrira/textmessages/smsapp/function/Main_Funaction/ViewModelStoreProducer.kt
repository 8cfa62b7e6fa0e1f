package com.dalrira.textmessages.smsapp.function.Main_Funaction

import calbetec.n
import calbetec.oO00o0Oo
import calbetec.yH

/**
 * Supplies the ViewModel store of the given owner.
 */
class ViewModelStoreProducer(private val viewModelOwner: oO00o0Oo) : n(0), () -> yH {
    /**
     * Reads the store on every call; the owner keeps the store.
     */
    override fun invoke(): yH = viewModelOwner.viewModelStore
}
