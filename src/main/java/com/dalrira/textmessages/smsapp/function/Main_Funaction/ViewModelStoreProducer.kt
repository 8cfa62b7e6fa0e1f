/*
 * Exposes an activity's ViewModelStore as a zero-argument function, so the store is looked up only
 * when invoked.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda


/**
 * Supplies the ViewModel store of the given owner.
 */
class ViewModelStoreProducer(private val viewModelOwner: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * ComponentActivity throws IllegalStateException if its store is requested before the activity
     * is attached to its Application.
     */
    override fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
