package calbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

/**
 * Caller-ID module: one command of launchReminderFlow's start strategy (ReminderFlowLauncher.kt). START
 * copies the upstream reminders into collector until the next command cancels it; STOP only stops;
 * STOP_AND_RESET_REPLAY_CACHE also forgets the last value: a state flow goes back to initialValue, a
 * plain shared flow drops its replay cache. Written from that caller.
 */
internal suspend fun <T> Flow<T>.collectReminders(
    command: SharingCommand,
    collector: MutableSharedFlow<T>,
    initialValue: T
) {
    when (command) {
        SharingCommand.START -> collect(collector)
        SharingCommand.STOP -> Unit
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            if (collector is MutableStateFlow<T>) {
                collector.value = initialValue
            } else {
                collector.resetReplayCache()
            }
        }
    }
}
