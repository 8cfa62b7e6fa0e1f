/*
 * Runs one of four observation loops for a CallerIdActivity, chosen by mode: a lifecycle-bound
 * repeated block, preference key changes, ad readiness or connection state. Each branch suspends
 * for as long as it observes, handing every emitted value to a CallerIdFlowCollector.
 */
package calbetec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.syledor.callerid.extensions.getPrefsHelper
import com.syledor.callerid.helpers.CallerAdsManager
import com.syledor.callerid.helpers.CallerNetStatusManager
import com.syledor.callerid.ui.activity.CallerIdActivity
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by CallerIdActivity; [mode] selects which source is observed.
class CallerIdActivityCollector(
    private val activity: CallerIdActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val state: Lifecycle.State = Lifecycle.State.STARTED
                val activity: CallerIdActivity = this.activity
                // The block restarts each time the activity reaches STARTED and is cancelled when
                // it drops below. The call returns only once the lifecycle is destroyed.
                activity.repeatOnLifecycle(state, CallerIdActivityCollectorBlock(activity, 3))
            }

            // The activity's lifecycle scope is passed to keyChangesFlow, and collector 0 handles
            // each emitted value.
            1 -> activity.getPrefsHelper()
                .keyChangesFlow(LifecycleScopes.of(activity))
                .collect(CallerIdFlowCollector(activity, 0))

            2 -> CallerAdsManager.isReady.collect(CallerIdFlowCollector(activity, 1))

            else -> CallerNetStatusManager.connectionState.collect(CallerIdFlowCollector(activity, 2))
        }
    }
}
