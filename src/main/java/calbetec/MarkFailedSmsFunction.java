/*
 * Wraps a MarkFailedSms use case and its Params as a Kotlin one-argument function whose argument
 * must be Unit. `kind` 0 calls `markFailed`, and any other value calls `markFailedAndStop`,
 * passing along the use case and params captured at construction.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms;

public final class MarkFailedSmsFunction implements Function1 {
   /**
    * Selects the action: 0 runs `markFailed`, and every other value runs `markFailedAndStop`.
    */
   public final int kind;
   public final MarkFailedSms useCase;
   public final MarkFailedSms.Params params;

   public MarkFailedSmsFunction(MarkFailedSms useCase, MarkFailedSms.Params params, int id) {
      this.kind = id;
      this.useCase = useCase;
      this.params = params;
   }

   @Override
   public final Object invoke(Object p1) {
      MarkFailedSms.Params smsParams;
      Unit argument;
      MarkFailedSms sms;
      switch (this.kind) {
         case 0:
            sms = this.useCase;
            smsParams = this.params;
            // Any argument that is not a Unit fails here with ClassCastException.
            argument = (Unit)p1;
            return MarkFailedSms.markFailed(sms, smsParams, argument);
         default:
            sms = this.useCase;
            smsParams = this.params;
            argument = (Unit)p1;
            // Uses the same Unit cast as case 0, so the two branches differ only in which static
            // method they call.
            return MarkFailedSms.markFailedAndStop(sms, smsParams, argument);
      }
   }

}
