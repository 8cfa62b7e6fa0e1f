/*
 * RxJava Cancellable that detaches a shared-preference change listener from its holder's
 * preferences when the subscription is cancelled.
 */
package calbetec;

import io.reactivex.functions.Cancellable;

public final class PreferenceListenerCanceller implements Cancellable {

   public final PreferenceChangeListener listener;
   public final PreferenceHolder holder;


   public PreferenceListenerCanceller(PreferenceHolder holder, PreferenceChangeListener listener) {
      this.holder = holder;
      this.listener = listener;
   }

   @Override
   public final void cancel() {
      // Uses the same listener instance that was stored at construction.
      this.holder.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
   }
}
