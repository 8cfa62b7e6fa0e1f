/*
 * Collects the view model's reminder list for as long as the launching scope lives and applies
 * each emission to the Reminder tab. On each list the adapter gets it, the loaded flag is set, and
 * the spinner hides. The empty prompt and the small create icon also swap visibility. Also defines
 * vm, the fragment's view model taken from its second lazy.
 */
package calbetec

import com.syledor.callerid.extensions.beGoneIf
import com.syledor.callerid.extensions.beVisibleIf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Caller-ID module: keeps the Reminder tab's list in step with the stored reminders (started by
 * ReminderFragment.onViewCreated in the fragment's scope). Each new list goes to the adapter; an empty
 * list shows the big "create" button and hides the small one. Written from its caller.
 */
class ReminderLoader(
    private val fragment: ReminderFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.vm.activeReminders.collect { list ->
            withContext(Dispatchers.Main) {
                fragment.reminderAdapter.submitList(list)
                fragment.isLoaded = true
                val binding = fragment.bindingLazy.value as ReminderBinding
                binding.progressBar.beGoneIf(true)
                binding.emptyLayout.beVisibleIf(list.isEmpty())
                binding.iconView.beGoneIf(list.isEmpty())
            }
        }
    }
}

/** The Reminder tab's view model (ReminderOperation's owner.vm). */
val ReminderFragment.vm: ReminderViewModel
    get() = lazySecondary.value as ReminderViewModel
