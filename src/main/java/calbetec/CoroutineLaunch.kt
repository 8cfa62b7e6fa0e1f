/*
 * Starts coroutines with the defaults-mask calling form of launch: two bits of the defaults
 * argument decide whether the given context and start mode are used or replaced by their defaults.
 * A separate helper returns a lifecycle owner's scope to launch in.
 */
package calbetec

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The coroutine start as compiled callers write it (kotlinx BuildersKt.launch with its default mask, and a
 * lifecycle owner's scope): bit 1 of [defaults] leaves the context at its default, bit 2 the start mode.
 */
object CoroutineLaunch {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
