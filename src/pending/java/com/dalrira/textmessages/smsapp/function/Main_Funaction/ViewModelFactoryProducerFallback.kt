package com.dalrira.textmessages.smsapp.function.Main_Funaction

import calbetec.n
import calbetec.oO00o0Oo
import calbetec.wH

/**
 * Supplies the default ViewModel factory of the given owner.
 */
class ViewModelFactoryProducerFallback(private val viewModelOwner: oO00o0Oo) : n(0), () -> wH {
    /**
     * Reads the factory on every call, so nothing is cached here.
     */
    override fun invoke(): wH = viewModelOwner.defaultViewModelProviderFactory
}
