// Stand-in for the privacysandbox MeasurementManager implementation base over the platform manager (the served ads-adservices keeps it private).
package calbetec;

import android.adservices.measurement.MeasurementManager;

public class MeasurementManagerCompat {
    public final MeasurementManager mMeasurementManager;

    public MeasurementManagerCompat(MeasurementManager mMeasurementManager) {
        this.mMeasurementManager = mMeasurementManager;
    }
}
