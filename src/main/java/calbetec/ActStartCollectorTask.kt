/*
 * Runs the permission screen's flow: a coroutine body that hands control to
 * PermissionAct.collectAction, and an extension that routes each permission state to a
 * PermissionScreenSetup.
 */
package calbetec

import com.dalrira.textmessages.smsapp.Ui.PermissionAct
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine PermissionAct starts in onCreate: it collects the view model's permission steps while the
 * screen is started (collectAction).
 */
class ActStartCollector(private val act: PermissionAct, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        act.collectAction()
    }
}

/** Shows a permission step on PermissionAct: the step still missing, or the next screen once all are granted. */
fun PermissionAct.onNavigationEvent(state: PermissionUiState) {
    // Each event gets a new PermissionScreenSetup, so nothing is carried here from one event to
    // the next.
    PermissionScreenSetup(this, null).invoke(state, null)
}
