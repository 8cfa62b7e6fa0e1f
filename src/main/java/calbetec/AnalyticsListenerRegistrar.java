/*
 * Stores the connector listener, then registers with the measurement SDK an
 * AnalyticsEventForwarder that is handed this object.
 */
package calbetec;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsListenerRegistrar {
   public final AnalyticsConnector.AnalyticsConnectorListener listener;

   public AnalyticsListenerRegistrar(AppMeasurementSdk appMeasurementSdk,
           AnalyticsConnector.AnalyticsConnectorListener listener) {
      // Assigned before registering, so the forwarder never sees an unset listener.
      this.listener = listener;
      appMeasurementSdk.registerOnMeasurementEventListener(new AnalyticsEventForwarder(this));
   }
}
