/*
 * Receives measurement events and passes on only those with a non-null origin whose name zzd.zze
 * accepts. Each accepted event is repackaged into a bundle under the name, timestampInMillis and
 * params keys, then handed to the registrar's listener with code 3.
 */
package calbetec;

import com.google.firebase.analytics.connector.internal.zzd;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Objects;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsListenerRegistrar forwarder;

    public AnalyticsEventForwarder(AnalyticsListenerRegistrar analyticsListenerRegistrar) {
        // A null registrar fails here at construction rather than on the first event.
        Objects.requireNonNull(analyticsListenerRegistrar);
        this.forwarder = analyticsListenerRegistrar;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        if (str != null && zzd.zze(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            this.forwarder.listener.onMessageTriggered(3, bundle2);
        }
    }
}
