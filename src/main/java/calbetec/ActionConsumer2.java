/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each emitted item
 * straight to the stored callback and discards whatever the callback returns. The index only picks
 * a switch branch. Every branch, including default, makes the same invoke call with the same item,
 * so any index value reaches the callback identically.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.pager_title_view;

import io.reactivex.functions.Consumer;

public final class ActionConsumer2 implements Consumer {
   /**
    * Chooses the branch taken in accept. Any int is accepted: values 0 to 28 match a case and
    * anything else, such as -1 or 40, falls to default, which still forwards the item.
    */
   public final int index;
   /**
    * Invoked once per item on whatever thread delivers it. A null callback is not rejected here;
    * it would make the first accept throw NullPointerException.
    */
   public final Function1 callback;

   public ActionConsumer2(int index, Function1 callback) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public final void accept(Object obj) {
      Function1 callback = this.callback;
      switch (this.index) {
         case 0:
            callback.invoke(obj);
            return;
         case 1:
            callback.invoke(obj);
            return;
         case 2:
            callback.invoke(obj);
            return;
         case 3:
            callback.invoke(obj);
            return;
         case 4:
            callback.invoke(obj);
            return;
         case 5:
            callback.invoke(obj);
            return;
         case 6:
            callback.invoke(obj);
            return;
         case 7:
            callback.invoke(obj);
            return;
         case 8:
            callback.invoke(obj);
            return;
         case 9:
            callback.invoke(obj);
            return;
         case 10: {
            int position = pager_title_view.DEFAULT_POSITION;
            callback.invoke(obj);
            return;
         }
         case 11:
            callback.invoke(obj);
            return;
         case 12:
            callback.invoke(obj);
            return;
         case 13:
            callback.invoke(obj);
            return;
         case 14:
            callback.invoke(obj);
            return;
         case 15:
            callback.invoke(obj);
            return;
         case 16:
            callback.invoke(obj);
            return;
         case 17:
            callback.invoke(obj);
            return;
         case 18:
            callback.invoke(obj);
            return;
         case 19:
            callback.invoke(obj);
            return;
         case 20:
            callback.invoke(obj);
            return;
         case 21:
            callback.invoke(obj);
            return;
         case 22:
            callback.invoke(obj);
            return;
         case 23:
            callback.invoke(obj);
            return;
         case 24:
            callback.invoke(obj);
            return;
         case 25:
            callback.invoke(obj);
            return;
         case 26:
            callback.invoke(obj);
            return;
         case 27:
            callback.invoke(obj);
            return;
         case 28:
            callback.invoke(obj);
            return;
         default:
            // Reached for negative indexes and those above 28, so adding a new index needs no new
            // case for the item to be delivered.
            callback.invoke(obj);
      }
   }
}
