/*
 * Returns the FirebaseCrashlytics instance cached in a static field of CallerIdSDKApplication. It
 * fetches and stores the instance through double-checked locking on the first call.
 */
package calbetec;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.FirebaseApp;

import com.syledor.callerid.CallerIdSDKApplication;

public final class CrashlyticsHolder {
    public final FirebaseCrashlytics getCrashlytics() {
        FirebaseCrashlytics crashlytics = CallerIdSDKApplication.mFirebaseCrashlytics;
        if (crashlytics != null) {
            return crashlytics;
        }
        // The field is read again under the lock so that concurrent callers do not each fetch the
        // component. The lock is this holder instance, so separate holders do not exclude each
        // other.
        synchronized (this) {
            FirebaseCrashlytics current = CallerIdSDKApplication.mFirebaseCrashlytics;
            if (current != null) {
                return current;
            }
            FirebaseCrashlytics created = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            if (created != null) {
                CallerIdSDKApplication.mFirebaseCrashlytics = created;
                return created;
            }
            // The cache stays null here, so a later call tries the lookup again.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }
}
