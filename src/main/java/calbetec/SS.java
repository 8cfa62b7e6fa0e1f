/*
 * Callback contract with one method that receives a Google Play services Status.
 */
package calbetec;

import com.google.android.gms.common.api.Status;

public interface SS {
    void zza(Status status);
}
