/*
 * Builds and sends a session-start event. It returns early unless the session data is saved,
 * fetches the installation id and auth token, then records each subscriber's collection state and
 * the sampling rate. These are wrapped with the session details into a SessionEvent, which is
 * JSON-encoded and sent over DataTransport, with success or failure logged.
 */
package calbetec

import android.util.Log
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event

internal suspend fun sessionStartCoroutine(
  sessionData: SessionData,
  sessionDetails: SessionDetails
) {
  if (!sessionData.isSaved()) return

  val installations = InstallationDetails.fetch(sessionData.firebaseInstallations)
  val firebaseApp = sessionData.firebaseApp
  val sessionsSettings = sessionData.sessionsSettings
  val subscribers = SubscribersLoader.load()
  // Each subscriber maps to one of three states: absent gives COLLECTION_SDK_NOT_INSTALLED,
  // present with collection enabled gives COLLECTION_ENABLED, otherwise COLLECTION_DISABLED. For
  // example, a loaded Crashlytics subscriber with collection off yields COLLECTION_DISABLED.
  val dataCollectionState =
    DataCollectionState(
      if (subscribers[SubscriberType.PERFORMANCE] != null) {
        if (subscribers[SubscriberType.PERFORMANCE]!!.config.isCollectionEnabled()) {
          CollectionState.COLLECTION_ENABLED
        } else {
          CollectionState.COLLECTION_DISABLED
        }
      } else {
        CollectionState.COLLECTION_SDK_NOT_INSTALLED
      },
      if (subscribers[SubscriberType.CRASHLYTICS] != null) {
        if (subscribers[SubscriberType.CRASHLYTICS]!!.config.isCollectionEnabled()) {
          CollectionState.COLLECTION_ENABLED
        } else {
          CollectionState.COLLECTION_DISABLED
        }
      } else {
        CollectionState.COLLECTION_SDK_NOT_INSTALLED
      },
      sessionsSettings.samplingRate()
    )

  val sessionInfo =
    SessionInfo(
      sessionDetails.sessionId,
      sessionDetails.firstSessionId,
      sessionDetails.sessionIndex,
      sessionDetails.startTimestamp,
      dataCollectionState,
      installations.installationId,
      installations.authToken
    )
  val sessionEvent =
    SessionEvent(
      eventType = SessionEventType.SESSION_START,
      sessionData = sessionInfo,
      applicationInfo = SessionInitiator.applicationInfo(firebaseApp)
    )

  // Only RuntimeException is caught here, so a failure while getting the transport or sending is
  // logged instead of thrown to the caller.
  try {
    val transportHolder = sessionData.transportHolder
    val transport =
      transportHolder.provider
        .get()
        .getTransport(
          "FIREBASE_APPQUALITY_SESSION",
          SessionEvent::class.java,
          Encoding.of("json"),
          IndexedLambda(transportHolder, 24)
      )
    transport.send(Event.ofData(sessionEvent))
    Log.d("FirebaseSessions", "Successfully logged Session Start event.")
  } catch (e: RuntimeException) {
    Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
  }
}
