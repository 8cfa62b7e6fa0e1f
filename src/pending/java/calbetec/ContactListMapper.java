/*
 * Adapts contact mapping into a one-argument function. Each call passes the stored flag and lazy
 * source, together with the incoming list, to the contact repository's static mapper.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;

import java.util.List;

public final class ContactListMapper implements Function1 {
   public final boolean flag;
   public final Lazy source;

   public ContactListMapper(boolean flag, Lazy source) {
      this.flag = flag;
      this.source = source;
   }

   @Override
   public final Object invoke(Object input) {
      Lazy lazy = this.source;
      // The input must be a List, or the cast throws ClassCastException.
      return ContactRepositoryImplSms.mapContacts(this.flag, lazy, (List)input);
   }
}
