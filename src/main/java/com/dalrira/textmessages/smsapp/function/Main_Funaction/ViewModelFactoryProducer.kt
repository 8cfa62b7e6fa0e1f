/*
 * Wraps an activity's default ViewModel factory as a zero-argument function, for code that takes a
 * factory producer rather than a factory.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda


/**
 * Supplies the default ViewModel factory of the given owner.
 */
class ViewModelFactoryProducer(private val viewModelOwner: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * The property is read on each invoke, never cached, so every call returns whatever factory
     * the owner currently reports.
     */
    override fun invoke(): ViewModelProvider.Factory = viewModelOwner.defaultViewModelProviderFactory
}
