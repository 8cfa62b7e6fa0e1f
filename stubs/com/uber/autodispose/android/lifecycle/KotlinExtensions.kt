// Stand-in for the unserved autodispose-android-archcomponents-ktx 1.4.x: `scope()` of a LifecycleOwner,
// the served AndroidLifecycleScopeProvider (until the matching event, or until the event given).
@file:JvmName("KotlinExtensions")

package com.uber.autodispose.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.scope(): AndroidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from(this)

fun LifecycleOwner.scope(untilEvent: Lifecycle.Event): AndroidLifecycleScopeProvider =
    AndroidLifecycleScopeProvider.from(this, untilEvent)
