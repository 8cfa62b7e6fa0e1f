/*
 * Forwards the Google Mobile Ads full-screen content callbacks to the listener of the owner
 * object. type chooses how owner is cast: 0 to FullScreenAdAdapter, 1 to FullScreenAdRenderer, 2
 * to FullScreenAdPresenter, and any other value to FullScreenAdHandler. Each callback first calls
 * the superclass method and then relays the event under the listener's own name. Dismissal becomes
 * onAdClosed, showing becomes onAdOpened, and a failed show passes the error code and the error's
 * string form.
 */
package calbetec;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
   /**
    * Must match the class of owner. A mismatch is only detected as a ClassCastException when the
    * first ad callback arrives.
    */
   public final int type;
   public final Object owner;

   /**
    * Arguments come owner first, then type, which is the reverse of the field order.
    */
   public FullScreenAdCallback(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onAdClicked() {
      // Click events take the same four-way choice; for example, type 2 reaches the presenter's
      // listener and type 7 reaches the handler's.
      switch (this.type) {
         case 0:
            super.onAdClicked();
            FullScreenAdAdapter adapter = (FullScreenAdAdapter)this.owner;
            adapter.listener.onAdClicked();
            break;
         case 1:
            super.onAdClicked();
            FullScreenAdRenderer renderer = (FullScreenAdRenderer)this.owner;
            renderer.listener.onAdClicked();
            break;
         case 2:
            super.onAdClicked();
            FullScreenAdPresenter presenter = (FullScreenAdPresenter)this.owner;
            presenter.listener.onAdClicked();
            break;
         // The default covers every value other than 0, 1 and 2, negatives included, so owner is
         // then always treated as a FullScreenAdHandler.
         default:
            super.onAdClicked();
            FullScreenAdHandler handler = (FullScreenAdHandler)this.owner;
            handler.listener.onAdClicked();
      }

   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // The SDK reports the user closing the full-screen ad, and the listener receives it as
      // onAdClosed.
      switch (this.type) {
         case 0:
            super.onAdDismissedFullScreenContent();
            FullScreenAdAdapter adapter = (FullScreenAdAdapter)this.owner;
            adapter.listener.onAdClosed();
            break;
         case 1:
            super.onAdDismissedFullScreenContent();
            FullScreenAdRenderer renderer = (FullScreenAdRenderer)this.owner;
            renderer.listener.onAdClosed();
            break;
         case 2:
            super.onAdDismissedFullScreenContent();
            FullScreenAdPresenter presenter = (FullScreenAdPresenter)this.owner;
            presenter.listener.onAdClosed();
            break;
         default:
            super.onAdDismissedFullScreenContent();
            FullScreenAdHandler handler = (FullScreenAdHandler)this.owner;
            handler.listener.onAdClosed();
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      switch (this.type) {
         case 0:
            super.onAdFailedToShowFullScreenContent(error);
            FullScreenAdAdapter adapter = (FullScreenAdAdapter)this.owner;
            // Passes the numeric code from AdError.getCode together with the whole
            // AdError.toString text as the message.
            adapter.listener.onAdFailedToShow(error.getCode(), error.toString());
            break;
         case 1:
            super.onAdFailedToShowFullScreenContent(error);
            FullScreenAdRenderer renderer = (FullScreenAdRenderer)this.owner;
            renderer.listener.onAdFailedToShow(error.getCode(), error.toString());
            break;
         case 2:
            super.onAdFailedToShowFullScreenContent(error);
            FullScreenAdPresenter presenter = (FullScreenAdPresenter)this.owner;
            presenter.listener.onAdFailedToShow(error.getCode(), error.toString());
            break;
         default:
            super.onAdFailedToShowFullScreenContent(error);
            FullScreenAdHandler handler = (FullScreenAdHandler)this.owner;
            handler.listener.onAdFailedToShow(error.getCode(), error.toString());
      }

   }

   @Override
   public final void onAdImpression() {
      // Impressions keep the same event name on the listener side.
      switch (this.type) {
         case 0:
            super.onAdImpression();
            FullScreenAdAdapter adapter = (FullScreenAdAdapter)this.owner;
            adapter.listener.onAdImpression();
            break;
         case 1:
            super.onAdImpression();
            FullScreenAdRenderer renderer = (FullScreenAdRenderer)this.owner;
            renderer.listener.onAdImpression();
            break;
         case 2:
            super.onAdImpression();
            FullScreenAdPresenter presenter = (FullScreenAdPresenter)this.owner;
            presenter.listener.onAdImpression();
            break;
         default:
            super.onAdImpression();
            FullScreenAdHandler handler = (FullScreenAdHandler)this.owner;
            handler.listener.onAdImpression();
      }

   }

   @Override
   public final void onAdShowedFullScreenContent() {
      // The ad appearing on screen reaches the listener as onAdOpened.
      switch (this.type) {
         case 0:
            super.onAdShowedFullScreenContent();
            FullScreenAdAdapter adapter = (FullScreenAdAdapter)this.owner;
            adapter.listener.onAdOpened();
            break;
         case 1:
            super.onAdShowedFullScreenContent();
            FullScreenAdRenderer renderer = (FullScreenAdRenderer)this.owner;
            renderer.listener.onAdOpened();
            break;
         case 2:
            super.onAdShowedFullScreenContent();
            FullScreenAdPresenter presenter = (FullScreenAdPresenter)this.owner;
            presenter.listener.onAdOpened();
            break;
         default:
            super.onAdShowedFullScreenContent();
            FullScreenAdHandler handler = (FullScreenAdHandler)this.owner;
            handler.listener.onAdOpened();
      }

   }
}
