/*
 * Turns a subscriber count into sharing commands: START at once when there is any subscriber,
 * otherwise STOP after five seconds.
 */
package calbetec

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.delay

internal suspend inline fun FlowCollector<SharingCommand>.replayStateEmitter(
    subscriptionCount: Int
) {
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
        return
    }
    delay(5000L)
    emit(SharingCommand.STOP)
    // With Long.MAX_VALUE the replay cache is effectively never reset.
    delay(Long.MAX_VALUE)
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
