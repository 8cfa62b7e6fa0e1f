/*
 * Collects the view model's navigation flow only while the activity is at least started,
 * relaunching after each restart.
 */
package calbetec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dalrira.textmessages.smsapp.Ui.PermissionAct

suspend fun PermissionAct.collectAction() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectActState(act = this@collectAction)
    }
}
