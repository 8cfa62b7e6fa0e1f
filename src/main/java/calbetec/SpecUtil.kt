/*
 * Holds no state; its single instance is the marker itself, and toString gives it a readable name.
 */
package calbetec

/**
 * The "no initial value" marker of the reminder flow's sharing (ReminderCollectSuspend.collectReminders):
 * when a flow was started with it as its initial value, a stop-and-reset clears the replay cache
 * instead of going back to an initial value. Written from that caller.
 */
object SpecUtil {
    override fun toString(): String = "NO_VALUE"
}
