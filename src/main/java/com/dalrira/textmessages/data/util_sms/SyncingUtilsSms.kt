package com.dalrira.textmessages.data.util_sms

import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms.SyncProgress
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/** The state of the message sync, shared by the sync and the screens that show it. */
object SyncingUtilsSms {

    /** The latest sync state ([SyncProgress.Idle] when none runs); new subscribers get it at once. */
    @JvmStatic
    val syncProgress: Subject<SyncProgress> = BehaviorSubject.createDefault<SyncProgress>(SyncProgress.Idle).toSerialized()
}
