/*
 * Performs one reminder write through the DAO of `$dbHolder`'s repository, chosen by `$caseIndex`
 * when the action is invoked. The scope argument is not read.
 */
package calbetec

import com.syledor.callerid.db.entity.ReminderEntity
import kotlinx.coroutines.CoroutineScope

/**
 * One database operation on a reminder: update (`$caseIndex` 0), insert (1) or delete (any other value).
 */
class ReminderDbAction(
    private val `$dbHolder`: OverlayView,
    private val `$reminder`: ReminderEntity,
    private val `$caseIndex`: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reminderRepository = `$dbHolder`.reminderRepository
        // Any value other than 0 or 1, negatives included, falls through to delete.
        when (`$caseIndex`) {
            0 -> reminderRepository.reminderDao.updateReminder(`$reminder`)
            1 -> reminderRepository.reminderDao.insertReminder(`$reminder`)
            else -> reminderRepository.reminderDao.deleteReminder(`$reminder`)
        }
    }
}
