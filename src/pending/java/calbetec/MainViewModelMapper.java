/*
 * Packs many one-argument functions into one class: the kind chosen at construction picks which
 * transformation invoke applies. Kinds 0 to 27 cast the argument to the type their
 * main_viewModel_sms helper takes and return its result. Kind 28 returns a conversation's title,
 * and every other kind returns its draft. A value of the wrong type for the kind fails with a
 * ClassCastException at the cast.
 */
package calbetec;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

import java.util.List;

public final class MainViewModelMapper implements ooO0oOOo {
   /**
    * Fixed at construction, so one instance applies the same mapping on every call.
    */
   public final int kind;

   public MainViewModelMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Argument types are spread across the kinds. Integer is used for 4 to 7, 12, 13 and 24 to
      // 27, and main_state_sms for 18 to 23. String is used for 15 and 16, List for 8 and 9, and
      // Boolean for 0, 3 and 17, so the caller must match the value to the kind.
      switch (this.kind) {
         case 0:
            return main_viewModel_sms.isResumedCheck((Boolean) value);
         case 1:
            return main_viewModel_sms.trimQuery((CharSequence) value);
         case 2:
            return main_viewModel_sms.isQueryLongEnough((CharSequence) value);
         case 3:
            return main_viewModel_sms.isNotResumed((Boolean) value);
         case 4:
            return main_viewModel_sms.isArchiveItem((Integer) value);
         case 5:
            return main_viewModel_sms.isUnarchiveItem((Integer) value);
         case 6:
            return main_viewModel_sms.isDeleteItem((Integer) value);
         case 7:
            return main_viewModel_sms.isAddItem((Integer) value);
         case 8:
            return main_viewModel_sms.isSingleSelection((List) value);
         case 9:
            return main_viewModel_sms.firstSelectedId((List) value);
         case 10:
            return main_viewModel_sms.recipientsOf((Conversation) value);
         case 11:
            return main_viewModel_sms.singleAddress((RecipientList) value);
         case 12:
            return main_viewModel_sms.isPinItem((Integer) value);
         case 13:
            return main_viewModel_sms.isUnpinItem((Integer) value);
         case 14:
            return main_viewModel_sms.logSyncError((Throwable) value);
         case 15:
            return main_viewModel_sms.isThemeKey((String) value);
         case 16:
            return main_viewModel_sms.trueForKey((String) value);
         case 17:
            return main_viewModel_sms.isResumedFlag((Boolean) value);
         case 18:
            return main_viewModel_sms.withSearching((main_state_sms) value);
         case 19:
            return main_viewModel_sms.clearSearch((main_state_sms) value);
         case 20:
            return main_viewModel_sms.withSearchClosed((main_state_sms) value);
         case 21:
            return main_viewModel_sms.withBlockedSettings((main_state_sms) value);
         case 22:
            return main_viewModel_sms.withBlockedSettingsSecond((main_state_sms) value);
         case 23:
            return main_viewModel_sms.setDrawerHandled((main_state_sms) value);
         case 24:
            return main_viewModel_sms.isReadItem((Integer) value);
         case 25:
            return main_viewModel_sms.isUnreadItem((Integer) value);
         case 26:
            return main_viewModel_sms.isBlockItem((Integer) value);
         case 27:
            return main_viewModel_sms.isRenameItem((Integer) value);
         case 28: {
            Conversation conversation = (Conversation) value;
            // Title and draft are read straight from Conversation with no helper; the value is
            // first passed to oooo0Ooo.OooOOO together with the name "conversation".
            oooo0Ooo.OooOOO(conversation, "conversation");
            return conversation.getTitle();
         }
         // Catches every kind outside 0 to 28, negative ones included, so an out-of-range kind
         // returns the draft instead of raising an error.
         default: {
            Conversation conversation = (Conversation) value;
            oooo0Ooo.OooOOO(conversation, "conversation");
            return conversation.getDraft();
         }
      }
   }

}
