package com.dalrira.textmessages.smsapp.function.Main_Funaction

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda


/**
 * Supplies the extras from [extrasProducer], or the owner's default creation extras when there are none.
 */
class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val viewModelOwner: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * The owner's default extras are used when extrasProducer is null or returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: viewModelOwner.defaultViewModelCreationExtras
}
