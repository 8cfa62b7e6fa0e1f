/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each item the Consumer accepts
 * is passed straight to the stored callback. The numeric callbackType is kept alongside the
 * callback and checked on every call.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class CallbackConsumer implements Consumer {

   // Selects which lambda type the callback is invoked as
   public final int callbackType;

   /**
    * Receives each accepted item; whatever invoke returns is discarded.
    */
   public final Function1 callback;

   /**
    * Both arguments are stored as given, with no check on either.
    */
   public CallbackConsumer(int callbackType, Function1 callback) {
      this.callbackType = callbackType;
      this.callback = callback;
   }

   @Override
   public final void accept(Object data) {
      // Every branch, default included, makes the same invoke call with the same item. Any
      // callbackType value, such as 0, 7 or -1, therefore gives the same result.
      switch (this.callbackType) {
         case 0:
            ((Function1) this.callback).invoke(data);
            return;
         case 1:
            ((Function1) this.callback).invoke(data);
            return;
         case 2:
            ((Function1) this.callback).invoke(data);
            return;
         case 3:
            ((Function1) this.callback).invoke(data);
            return;
         case 4:
            ((Function1) this.callback).invoke(data);
            return;
         case 5:
            ((Function1) this.callback).invoke(data);
            return;
         case 6:
            ((Function1) this.callback).invoke(data);
            return;
         case 7:
            ((Function1) this.callback).invoke(data);
            return;
         case 8:
            ((Function1) this.callback).invoke(data);
            return;
         case 9:
            ((Function1) this.callback).invoke(data);
            return;
         case 10:
            ((Function1) this.callback).invoke(data);
            return;
         case 11:
            ((Function1) this.callback).invoke(data);
            return;
         case 12:
            ((Function1) this.callback).invoke(data);
            return;
         case 13:
            ((Function1) this.callback).invoke(data);
            return;
         case 14:
            ((Function1) this.callback).invoke(data);
            return;
         case 15:
            ((Function1) this.callback).invoke(data);
            return;
         default:
            ((Function1) this.callback).invoke(data);
            return;
      }
   }
}
