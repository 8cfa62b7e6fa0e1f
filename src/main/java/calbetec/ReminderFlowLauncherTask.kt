/*
 * A coroutine body that keeps a shared state flow fed from the upstream reminder flow. It does
 * this by calling launchReminderFlow with the start strategy and initial value it was built with.
 */
package calbetec

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted

/**
 * Caller-ID module: the coroutine ReminderViewModel starts to keep its state flow filled: it collects
 * the reminder source into the flow as the start strategy says (launchReminderFlow in
 * ReminderFlowLauncher.kt). Written from that caller (new ReminderFlowLauncher(started, upstream, flow,
 * initialValue, null), handed to launch).
 */
class ReminderFlowLauncher(
    private val started: SharingStarted,
    private val upstream: Flow<Any?>,
    private val shared: MutableStateFlow<Any?>,
    private val initialValue: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All sharing policy lives in launchReminderFlow; this body only forwards the stored
        // values to it.
        upstream.launchReminderFlow(started, shared, initialValue)
    }
}
