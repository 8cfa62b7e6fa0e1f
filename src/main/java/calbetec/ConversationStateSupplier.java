/*
 * Wraps one of four actions on a MessageViewModel as a Kotlin Function0, so the action is chosen
 * now and run later when invoke is called.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.dalrira.textmessages.data.extensions_sms.RealmExtensionsSmsKt;

import io.reactivex.Observable;

public final class ConversationStateSupplier implements Function0 {
   public final int step;
   public final MessageViewModel presenter;

   public ConversationStateSupplier(MessageViewModel presenter, int step) {
      this.step = step;
      this.presenter = presenter;
   }

   /**
    * Step 0 returns an Observable of the conversation; every other step pushes a reducer through
    * newState and returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      switch (this.step) {
         case 0: {
            MessageViewModel viewModel = this.presenter;
            // Reads the conversation for the model's threadId as an Observable. Two filters, built
            // from ReducerFunction codes 26 and 27, then drop items, and distinctUntilChanged
            // suppresses consecutive equal emissions.
            Observable conversation = RealmExtensionsSmsKt.asObservable(viewModel.conversationRepo.getConversationAsyncSms(viewModel.threadId));
            ReducerFunction firstFilter = new ReducerFunction(26);
            Observable filtered = conversation.filter(new PredicateAdapter(firstFilter, 7));
            ReducerFunction secondFilter = new ReducerFunction(27);
            return filtered.filter(new PredicateAdapter(secondFilter, 28)).distinctUntilChanged();
         }
         case 1: {
            // Steps 1 and 2 use reducer codes 3 and 1. A new reducer is built on each call, so
            // repeated calls push fresh instances.
            ReducerFunction reducer = new ReducerFunction(3);
            this.presenter.newState(reducer);
            return Unit.INSTANCE;
         }
         case 2: {
            ReducerFunction reducer = new ReducerFunction(1);
            this.presenter.newState(reducer);
            return Unit.INSTANCE;
         }
         // Any other step value, including negatives, uses reducer code 2.
         default: {
            ReducerFunction reducer = new ReducerFunction(2);
            this.presenter.newState(reducer);
            return Unit.INSTANCE;
         }
      }
   }
}
