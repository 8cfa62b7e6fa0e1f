package calbetec;

import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms;

/**
 * Kind 0 calls markFailed. Any other kind calls markFailedAndStop, passing the stored useCase and
 * params.
 */
public final class MarkFailedSmsFunction implements ooO0oOOo {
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
      vE argument;
      MarkFailedSms sms;
      switch (this.kind) {
         case 0:
            sms = this.useCase;
            smsParams = this.params;
            // Any argument that is not a vE fails here with ClassCastException.
            argument = (vE)p1;
            return MarkFailedSms.markFailed(sms, smsParams, argument);
         default:
            sms = this.useCase;
            smsParams = this.params;
            argument = (vE)p1;
            return MarkFailedSms.markFailedAndStop(sms, smsParams, argument);
      }
   }

}
