/*
 * Single-argument function whose type picks the SyncMessageSms handler for the argument: 0 sends
 * it as a Uri to handleUri, 1 as a Message to handleMessage, and any other value as a Message to
 * handleOtherMessage.
 */
package calbetec;

import android.net.Uri;

import com.dalrira.textmessages.domain.interactor_sms.SyncMessageSms;
import com.dalrira.textmessages.domain.model_sms.Message;

public final class SyncMessageFunction implements SingleArgFunction {
   public final int type;
   public final SyncMessageSms sms;

   public SyncMessageFunction(SyncMessageSms sms, int type) {
      this.type = type;
      this.sms = sms;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.type) {
      case 0:
         return SyncMessageSms.handleUri(this.sms, (Uri)arg);
      case 1:
         return SyncMessageSms.handleMessage(this.sms, (Message)arg);
      default:
         return SyncMessageSms.handleOtherMessage(this.sms, (Message)arg);
      }
   }
}
