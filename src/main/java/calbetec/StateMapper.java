/*
 * Acts as a one-argument Kotlin callback for a contact view model, with its job chosen by classId.
 * Modes 0 and 1 wrap the incoming text or list in a state updater, pass it to newState and return
 * Unit. Any other mode turns a map from addresses to contact keys into a list of Recipient
 * objects.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Recipient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateMapper implements Function1 {
   public final int classId;
   public final ContactViewModel viewModel;

   public StateMapper(ContactViewModel viewModel, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.classId) {
         case 0:
            CharSequence charSequence = (CharSequence) value;
            ActionDispatcher action = new ActionDispatcher(charSequence, 4);
            this.viewModel.newState(action);
            return Unit.INSTANCE;

         case 1:
            List list = (List) value;
            StateUpdater5 stateUpdater = new StateUpdater5(list, 4);
            this.viewModel.newState(stateUpdater);
            return Unit.INSTANCE;

         default:
            // The cast requires a HashMap, so any other Map type throws ClassCastException.
            Map hashMap = (HashMap) value;
            Intrinsics.checkNotNullParameter(hashMap, "hashmap");
            // The list is presized to the map's entry count and gets one Recipient per entry. An
            // empty map gives an empty list.
            ArrayList recipients = new ArrayList(hashMap.size());

            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
               String address = (String) entry.getKey();
               String contactKey = (String) entry.getValue();
               Contact contact;
               // A null key skips the repository lookup and leaves the recipient without a
               // contact.
               if (contactKey != null) {
                  contact = this.viewModel.contactsRepo.getUnmanagedContactSms(contactKey);
               } else {
                  contact = null;
               }
               // The two 0L values, 9 and null are the same for every entry, so recipients differ
               // only by address and contact.
               recipients.add(new Recipient(0L, address, contact, 0L, 9, null));
            }
            return recipients;
      }
   }
}
