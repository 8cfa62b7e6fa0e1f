/*
 * Acts on one sharing command: START forwards every upstream value into the shared flow, STOP does
 * nothing, and a reset either clears replay or emits the initial value.
 */
package calbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand

internal suspend fun <T> Flow<T>.collectReminders(
    command: SharingCommand,
    collector: MutableSharedFlow<T>,
    initialValue: T
) {
    when (command) {
        SharingCommand.START -> collect(collector)
        SharingCommand.STOP -> {}
        // Identity against SpecUtil chooses clearing the replay cache over emitting initialValue.
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initialValue === SpecUtil) {
            collector.resetReplayCache()
        } else {
            collector.tryEmit(initialValue)
        }
    }
}
