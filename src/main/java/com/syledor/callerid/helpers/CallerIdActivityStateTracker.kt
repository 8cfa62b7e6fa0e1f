/*
 * A process-wide flag, volatile so that every thread sees the screen's latest state.
 */
package com.syledor.callerid.helpers

/**
 * Whether the caller-ID screen is open: CallerIdActivity sets isOpen in onStart and clears it in
 * onDestroy.
 */
object CallerIdActivityStateTracker {
    @Volatile
    var isOpen: Boolean = false
}
