/*
 * Adapts the UMP consent form's dismissal callback to a static handler on
 * com.applovin.impl.privacy.cmp.a. The cmp instance, listener and callback are captured at
 * construction, and on dismissal they are forwarded together with the form error.
 */
package calbetec;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissHandler implements ConsentForm.OnConsentFormDismissedListener {

    public final com.applovin.impl.privacy.cmp.a cmp;
    public final com.applovin.impl.k0 listener;
    public final com.applovin.impl.privacy.cmp.a.a_2 callback;

    public ConsentDismissHandler(final com.applovin.impl.privacy.cmp.a cmp, final com.applovin.impl.k0 listener, final com.applovin.impl.privacy.cmp.a.a_2 callback) {
        this.cmp = cmp;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(final FormError formError) {
        final com.applovin.impl.privacy.cmp.a cmp = this.cmp;
        // Arguments go in a different order from the fields: listener, callback, cmp, then the
        // FormError unchanged.
        com.applovin.impl.privacy.cmp.a.OooO0o(this.listener, this.callback, cmp, formError);
    }
}
