/*
 * Function1 that copies a state object with its subscription replaced by the stored
 * SubscriptionInfoCompatSms. Kind 0 works on ComposeStateSms and any other kind on ReplySmsState.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.data.compat_sms.SubscriptionInfoCompatSms;

public final class StateUpdater3 implements Function1 {

   // Selects which state type this instance updates
   public final int kind;
   public final SubscriptionInfoCompatSms subscription;


   public StateUpdater3(SubscriptionInfoCompatSms sms, int kind) {
      this.kind = kind;
      this.subscription = sms;
   }

   public final Object invoke(Object obj) {
      switch (this.kind) {
         // 2097150 is 0x1FFFFE: under Kotlin's copy$default mask each set bit keeps that field's
         // current value. Bit 0 is clear, so only the first argument takes effect.
         case 0:
            // Copies the state with only the subscription replaced
            return ComposeStateSms.copy$default((ComposeStateSms)obj,
                  this.subscription, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L, null, 0, 0L, false, false, 2097150
            );
         default:
            // 254 is 0xFE, which leaves only bit 0 clear across the eight arguments, the same
            // pattern as the compose case.
            return ReplySmsState.copy((ReplySmsState)obj,
                  this.subscription, false, null, false, null, null, 254
            );
      }
   }
}
