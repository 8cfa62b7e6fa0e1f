/*
 * Single callback that receives a zzahv response along with the AuthListener to report to.
 */
package calbetec;

import com.google.android.gms.internal.firebase_auth_api.zzahv;

public interface AuthResultHandler {
    void handleAuthResult(zzahv checksResponse, AuthListener listener);
}
