package calbetec;

import io.reactivex.functions.Consumer;

/**
 * Consumer that invokes one stored callback, cast to the lambda type chosen by callbackType.
 */
public final class CallbackConsumer implements Consumer {

   // Selects which lambda type the callback is invoked as
   public final int callbackType;

   public final LambdaBase callback;

   public CallbackConsumer(int callbackType, LambdaBase callback) {
      this.callbackType = callbackType;
      this.callback = callback;
   }

   @Override
   public final void accept(Object data) {
      // A callback whose type does not match its number throws ClassCastException here. Unlisted
      // numbers fall through to ThemeEventAction, the same as 15.
      switch (this.callbackType) {
         case 0:
            ((CrashModalAction) this.callback).invoke(data);
            return;
         case 1:
            ((CrashModalAction) this.callback).invoke(data);
            return;
         case 2:
            ((CrashModalAction) this.callback).invoke(data);
            return;
         case 3:
            ((MessagingAction) this.callback).invoke(data);
            return;
         case 4:
            ((ThemeAction) this.callback).invoke(data);
            return;
         case 5:
            ((ThemeAction) this.callback).invoke(data);
            return;
         case 6:
            ((ThemeEventAction) this.callback).invoke(data);
            return;
         case 7:
            ((BlockingDialogAction) this.callback).invoke(data);
            return;
         case 8:
            ((BlockingDialogAction) this.callback).invoke(data);
            return;
         case 9:
            ((BlockingClickAction) this.callback).invoke(data);
            return;
         case 10:
            ((BlockingClickAction) this.callback).invoke(data);
            return;
         case 11:
            ((BlockingClickAction) this.callback).invoke(data);
            return;
         case 12:
            ((BlockingClickAction) this.callback).invoke(data);
            return;
         case 13:
            ((BlockingClickAction) this.callback).invoke(data);
            return;
         case 14:
            ((BlockingStateAction) this.callback).invoke(data);
            return;
         case 15:
            ((ThemeEventAction) this.callback).invoke(data);
            return;
         default:
            ((ThemeEventAction) this.callback).invoke(data);
            return;
      }
   }
}
