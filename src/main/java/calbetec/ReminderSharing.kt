/*
 * Pairs the flow to collect with the context to collect it in. configure passes the upstream
 * through unchanged with an empty context, so collection runs in the collector's own context. A
 * negative replay is the only input it rejects.
 */
package calbetec

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Caller-ID module: how ReminderViewModel shares its reminder flow (what kotlinx's stateIn works out
 * before it starts): the upstream to collect ([stateFlow]) and the context to collect it in. Written
 * from that caller (configure(upstream, replay), then slot.stateFlow / slot.coroutineContext).
 */
class ReminderSharing(@JvmField val stateFlow: Flow<*>, @JvmField val coroutineContext: CoroutineContext) {
    companion object {
        /** A state flow replays its one latest value; the upstream is collected as it is. */
        @JvmStatic
        fun configure(upstream: Flow<*>, replay: Int): ReminderSharing {
            // Throws IllegalArgumentException carrying the bad value, for example replay -1, while
            // 0 or 1 pass.
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            return ReminderSharing(upstream, EmptyCoroutineContext)
        }
    }
}
