/*
 * Declares the single callback through which the reminder panel hands its host the chosen
 * reminder, or null for a new one.
 */
package calbetec

import com.syledor.callerid.db.entity.ReminderEntity

/**
 * Caller-ID module: what the floating reminder panel (OverlayView) reports to its host. Written from
 * its caller: OverlayView calls [onSelectReminder] with the tapped reminder, or null when the form
 * is opened for a new one.
 */
interface OverlayListener {
    fun onSelectReminder(reminder: ReminderEntity?)
}
