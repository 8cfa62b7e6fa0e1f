/*
 * Adapts an RxJava Consumer to one of several callback functions, picking the cast from a numeric
 * kind fixed at construction; accept forwards each emitted value unchanged to the target's invoke.
 */
package calbetec;

import kotlin.Function;

import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms;
import com.dalrira.textmessages.domain.interactor_sms.UpdateBadgeSms;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;

import io.reactivex.functions.Consumer;

public final class ActionConsumer4 implements Consumer {

   public final int kind;
   public final Function target;

   public ActionConsumer4(int kind, Function target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Kinds 25, 26 and 28 all cast to StateCallback, and any unlisted kind, such as 0, falls to
      // BlockNumberHandler, so a target that does not match its kind makes accept throw
      // ClassCastException.
      switch (this.kind) {
         case 4:
            ((TextViewUpdater) this.target).invoke(value);
            break;
         case 25:
            ((StateCallback) this.target).invoke(value);
            break;
         case 26:
            ((StateCallback) this.target).invoke(value);
            break;
         case 27:
            ((DispatchFunction2) this.target).invoke(value);
            break;
         case 28:
            ((StateCallback) this.target).invoke(value);
            break;
         default:
            ((BlockNumberHandler) this.target).invoke(value);
      }

   }
}
