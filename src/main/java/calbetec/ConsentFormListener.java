/*
 * Serves as one callback object for User Messaging Platform consent events. It holds the two
 * objects given at construction. Each of its three callbacks (form-load failure, form-load success
 * and consent-info update failure) goes to its own static method on
 * com.applovin.impl.privacy.cmp.a, passing both stored objects and then the callback's argument.
 */
package calbetec;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
   public final com.applovin.impl.privacy.cmp.a consentManager;
   public final com.applovin.impl.privacy.cmp.a.a_2 consentStep;

   /**
    * Both fields are final, so an instance stays tied to the same pair for every callback it
    * receives.
    */
   public ConsentFormListener(com.applovin.impl.privacy.cmp.a aVar, com.applovin.impl.privacy.cmp.a.a_2 aVar2) {
      this.consentManager = aVar;
      this.consentStep = aVar2;
   }

   @Override
   public void onConsentFormLoadFailure(FormError formError) {
      com.applovin.impl.privacy.cmp.a.OooO00o(this.consentManager, this.consentStep, formError);
   }

   @Override
   public void onConsentFormLoadSuccess(ConsentForm consentForm) {
      com.applovin.impl.privacy.cmp.a.OooO0o0(this.consentManager, this.consentStep, consentForm);
   }

   @Override
   public void onConsentInfoUpdateFailure(FormError formError) {
      com.applovin.impl.privacy.cmp.a.OooO0oo(consentManager, consentStep, formError);
   }
}
