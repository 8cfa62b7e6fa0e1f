/*
 * MeasurementManagerCompat built around a platform MeasurementManager; all behavior comes from the
 * superclass.
 */
package calbetec;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerWrapper extends MeasurementManagerCompat {

    public MeasurementManagerWrapper(MeasurementManager mMeasurementManager) {
        super(mMeasurementManager);
    }
}
