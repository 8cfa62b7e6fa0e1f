// Stand-in for the unserved Google User Messaging Platform (UMP consent SDK): a loaded consent form. No form
// is ever loaded here (consent is not required), so no instance is handed out.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
