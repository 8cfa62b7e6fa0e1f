/*
 * Applies one of several single-field updates, chosen by kind, to an immutable state object and
 * returns a copy with the stored string placed in that field. Kind 5 instead acts as a predicate
 * on a recipient. Each state branch checks that both the input state and the stored value are
 * non-null, so a null value throws before any copy is made.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_state_sms;

public final class StateReducer3 implements Function1 {
   /**
    * Kinds 3 to 12 have explicit branches; any other value, including 0 to 2, falls to the default
    * settings update.
    */
   public final int kind;
   /**
    * The string written into the chosen field, or compared with a lookup key for kind 5. Only kind
    * 5 tolerates null here.
    */
   public final String value;

   public StateReducer3(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 3: {
            SmsBlockingState state = (SmsBlockingState)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // In Kotlin's copy$default, mask 2 sets only bit 1. So current replaces the first
            // field, and the second field keeps the value from state rather than taking false.
            return SmsBlockingState.copy$default(state, current, false, 2);
         }
         case 4: {
            ComposeStateSms state = (ComposeStateSms)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // The mask 2097119 clears only bit 5 (value 32), which matches current in the sixth
            // argument slot. Every other field is kept from state.
            return ComposeStateSms.copy$default(state, null, null, 0, 0L, false, current, null, false, 0, false, null, 0, false, 0L, null, 0, 0L, false, false, 2097119);
         }
         case 5: {
            Contact contact = ((Recipient)input).getContact();
            // A recipient without a contact compares as null, so it matches only when value is
            // also null; a null recipient throws instead.
            return Intrinsics.areEqual(contact != null ? contact.getLookupKey() : null, this.value);
         }
         case 6: {
            ComposeStateSms state = (ComposeStateSms)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // current fills the fifteenth argument slot; the other placeholder arguments stand for
            // fields carried over from state.
            return ComposeStateSms.copy$default(state, null, null, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L, current, 0, 0L, false, false, 2031615);
         }
         case 7: {
            notification_prefsState_sms state = (notification_prefsState_sms)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // current goes in the third argument slot of the notification preferences copy.
            return notification_prefsState_sms.copy(state, null, false, current, false, false, 0, false, null, false, null, null, null, 8187);
         }
         case 8: {
            notification_prefsState_sms state = (notification_prefsState_sms)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // Same state type as kind 7, but current goes in the twelfth argument slot, so a
            // different field is replaced.
            return notification_prefsState_sms.copy(state, null, false, null, false, false, 0, false, null, false, null, current, null, 6143);
         }
         case 9: {
            ReplySmsState state = (ReplySmsState)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // current goes in the fifth argument slot of the reply state copy.
            return ReplySmsState.copy(state, null, false, null, false, current, null, 223);
         }
         case 10: {
            ReplySmsState state = (ReplySmsState)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // Kind 10 differs from kind 9 only in putting current in the sixth slot instead of the
            // fifth.
            return ReplySmsState.copy(state, null, false, null, false, null, current, 127);
         }
         case 11: {
            SmsSettingsState state = (SmsSettingsState)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // Settings update with current in the tenth argument slot.
            return SmsSettingsState.copy(state, false, 0, null, false, null, false, 0, 0, false, current, 0, 0, null, false, null, null, false, false, null, false, false, false, 33553919);
         }
         case 12: {
            SmsSettingsState state = (SmsSettingsState)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // Settings update with current in the third argument slot.
            return SmsSettingsState.copy(state, false, 0, current, false, null, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554427);
         }
         default: {
            SmsSettingsState state = (SmsSettingsState)input;
            Intrinsics.checkNotNullParameter(state, "$this$newState");
            String current = this.value;
            Intrinsics.checkNotNull(current);
            // Settings update with current in the fifth argument slot; any unlisted kind lands
            // here.
            return SmsSettingsState.copy(state, false, 0, null, false, current, false, 0, 0, false, null, 0, 0, null, false, null, null, false, false, null, false, false, false, 33554415);
         }
      }
   }
}
