/*
 * Sends each flow state to onNavigationEvent, cancelling unfinished handling when newer state
 * arrives.
 */
package calbetec

import com.dalrira.textmessages.smsapp.Ui.PermissionAct

import kotlinx.coroutines.flow.collectLatest

suspend fun collectActState(act: PermissionAct) {
    act.viewModel.flow.collectLatest { state -> act.onNavigationEvent(state) }
}
