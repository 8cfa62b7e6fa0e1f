package calbetec;

import com.syledor.callerid.CallerIdSDKApplication;

public final class CrashlyticsHolder {
    /**
     * Double-checked lookup: the unlocked read serves the common case, and the recheck under the
     * lock stops two threads from both creating the component.
     */
    public final oo0Oo0oo getCrashlytics() {
        oo0Oo0oo crashlytics = CallerIdSDKApplication.mFirebaseCrashlytics;
        if (crashlytics != null) {
            return crashlytics;
        }
        synchronized (this) {
            oo0Oo0oo current = CallerIdSDKApplication.mFirebaseCrashlytics;
            if (current != null) {
                return current;
            }
            oo0Oo0oo created = (oo0Oo0oo) oo0Oo00o.OooO0Oo().OooO0O0(oo0Oo0oo.class);
            if (created != null) {
                CallerIdSDKApplication.mFirebaseCrashlytics = created;
                return created;
            }
            // A missing component is never cached as null, so every later call repeats the lookup.
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }
}
