/*
 * Runs one reminder repository call, chosen by the operation code: 0 updates, 1 inserts, and any
 * other value deletes the reminder.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope

import com.syledor.callerid.db.entity.ReminderEntity

class ReminderOperation(
    private val owner: ReminderFragment,
    private val reminder: ReminderEntity,
    private val operation: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is read at each invocation, not at construction.
        val vm = owner.vm
        when (operation) {
            0 -> vm.reminderRepository.updateReminder(reminder)
            1 -> vm.reminderRepository.insertReminder(reminder)
            else -> vm.reminderRepository.deleteReminder(reminder)
        }
    }
}
