/*
 * Wraps four repository query callbacks in one function type, chosen by kind. Each callback
 * receives the stored database session and the input cast to an Emitter.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;

public final class RepositoryFunction implements Function1 {
   /**
    * 0 and 1 select contact repository helpers; 2 and any other value select conversation
    * repository helpers.
    */
   public final int kind;
   public final DatabaseSession source;

   public RepositoryFunction(DatabaseSession source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0:
            return ContactRepositoryImplSms.emitContactResults(this.source, (Emitter)input);
         case 1:
            return ContactRepositoryImplSms.emitContactQuery(this.source, (Emitter)input);
         case 2:
            return ConversationRepositoryImplSms.emitConversationResults(this.source, (Emitter)input);
         default:
            // Every kind other than 0, 1 and 2 lands here.
            return ConversationRepositoryImplSms.emitConversationQuery(this.source, (Emitter)input);
      }
   }
}
