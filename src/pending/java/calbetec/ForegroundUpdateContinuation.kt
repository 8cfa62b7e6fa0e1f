/*
 * Processes a ForegroundSessionUpdate. Only if that throws, and only when isRefreshNeeded holds
 * for the snapshot, does it rebuild currentData from the looked-up details, launch
 * SessionStartCoroutine and record the update with the FALLBACK source.
 */
package calbetec

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Updates the session data on foreground; on failure, falls back to new session details. */
suspend fun foregroundUpdateContinuation(fe: SessionStateRepository, data: SessionSnapshot) {
    try {
        fe.dataProcessor.process(ForegroundSessionUpdate(fe, null))
    } catch (e: Exception) {
        Log.d("FirebaseSessions",
            "App foregrounded, failed to update data. Message: ${e.message}"
        )
        if (fe.isRefreshNeeded(data)) {
            val details = fe.detailsRepository.findDetails(data.sessionId)
            fe.currentData = data.copy(details, null)
            with(fe.sessionState as SessionContextHolder) {
                // The launch is not awaited, so updateSessionData runs without waiting for the
                // start coroutine.
                CoroutineScope(context).launch(block = SessionStartCoroutine(this, details, null))
            }
            SessionStateRepository.updateSessionData(fe, details.sessionId, UpdateSource.FALLBACK)
        }
    }
}
