package calbetec;

import com.dalrira.textmessages.data.extensions_sms.RealmExtensionsSmsKt;

import io.reactivex.Observable;

public final class ConversationStateSupplier implements ooO0oOOO {
   public final int step;
   public final MessageViewModel presenter;

   public ConversationStateSupplier(MessageViewModel presenter, int step) {
      this.step = step;
      this.presenter = presenter;
   }

   /**
    * Step 0 returns an Observable of the conversation; every other step pushes a reducer through
    * newState and returns vE.OooO00o.
    */
   @Override
   public final Object invoke() {
      switch (this.step) {
         case 0: {
            MessageViewModel viewModel = this.presenter;
            Observable conversation = RealmExtensionsSmsKt.asObservable(viewModel.conversationRepo.getConversationAsyncSms(viewModel.threadId));
            ConversationReducer firstFilter = new ConversationReducer(26);
            Observable filtered = conversation.filter(new ConversationPredicate(firstFilter, 7));
            ConversationReducer secondFilter = new ConversationReducer(27);
            // distinctUntilChanged drops consecutive equal items that pass both filters, so a
            // repeated conversation emits only once.
            return filtered.filter(new ObservablePredicate(secondFilter, 28)).distinctUntilChanged();
         }
         case 1: {
            ConversationReducer reducer = new ConversationReducer(3);
            this.presenter.newState(reducer);
            return vE.OooO00o;
         }
         case 2: {
            ConversationReducer reducer = new ConversationReducer(1);
            this.presenter.newState(reducer);
            return vE.OooO00o;
         }
         // Any step other than 0, 1 or 2 applies reducer 2.
         default: {
            ConversationReducer reducer = new ConversationReducer(2);
            this.presenter.newState(reducer);
            return vE.OooO00o;
         }
      }
   }
}
