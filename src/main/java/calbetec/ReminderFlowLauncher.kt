/*
 * Feeds the upstream flow into a shared flow at a time set by the start mode.
 */
package calbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal suspend fun <T> Flow<T>.launchReminderFlow(
    flowCollectMode: SharingStarted,
    collector: MutableSharedFlow<T>,
    initialValue: T
) {
    when {
        // Eagerly collects at once; Lazily first suspends until one subscriber appears.
        flowCollectMode === SharingStarted.Eagerly -> {
            collect(collector)
        }
        flowCollectMode === SharingStarted.Lazily -> {
            collector.subscriptionCount.first { it > 0 }
            collect(collector)
        }
        else -> {
            // Other modes turn subscriber counts into commands, dropping repeats; collectLatest
            // cancels a running START collection when STOP arrives.
            flowCollectMode.command(collector.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { collectReminders(it, collector, initialValue) }
        }
    }
}
