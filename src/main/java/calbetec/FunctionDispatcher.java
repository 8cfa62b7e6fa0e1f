/*
 * Adapts a Kotlin one-argument function to an RxJava Function. The constructor fixes a kind number
 * and a delegate; apply switches on that kind to cast the delegate to the matching function type,
 * calls invoke with the incoming value and casts the result to the type that kind expects. The
 * kind and the delegate's class must agree, since a mismatch only surfaces as a ClassCastException
 * when apply runs.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;
import com.dalrira.textmessages.domain.model_sms.Attachment;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public final class FunctionDispatcher implements Function {

   /**
    * Selects the switch branch in apply; kinds 5 to 28 have their own cases and any other value
    * falls to the default branch.
    */
   public final int kind;
   /**
    * Stored as Function1 but cast in apply to DispatchFunction, CallbackDispatcher, CheckFunction,
    * ViewStateMapper, DispatchFunction2 or ReduxFunction depending on kind.
    */
   public final Function1 delegate;

   public FunctionDispatcher(int kind, Function1 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   // The kind picks which delegate type is invoked and how its result is cast.
   @Override
   public final Object apply(Object value) {
      // Several kinds share identical code: 7 and 9 both return a String from CallbackDispatcher,
      // 12 and 17 a Long from CheckFunction, 11 and 25 an ObservableSource from Function1, and 26
      // and 27 an Attachment.Image from ViewStateMapper.
      switch (this.kind) {
         case 5:
            // Every branch rejects a null input before invoking, throwing with the parameter name
            // p0.
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((DispatchFunction)this.delegate).invoke(value);
         case 6:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Integer)((DispatchFunction)this.delegate).invoke(value);
         case 7:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((CallbackDispatcher)this.delegate).invoke(value);
         case 8:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Map)((CheckFunction)this.delegate).invoke(value);
         case 9:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((CallbackDispatcher)this.delegate).invoke(value);
         case 10:
            // Plain Function1 delegates serve kinds 10, 11, 13, 21, 23, 25 and 28; only the result
            // cast differs between them.
            Intrinsics.checkNotNullParameter(value, "p0");
            return (List)((Function1)this.delegate).invoke(value);
         case 11:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObservableSource)((Function1)this.delegate).invoke(value);
         case 12:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Long)((CheckFunction)this.delegate).invoke(value);
         case 13:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (RealmResults)((Function1)this.delegate).invoke(value);
         case 14:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObservableSource)((CheckFunction)this.delegate).invoke(value);
         case 15:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((CheckFunction)this.delegate).invoke(value);
         case 16:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (List)((CheckFunction)this.delegate).invoke(value);
         case 17:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Long)((CheckFunction)this.delegate).invoke(value);
         case 18:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObservableSource)((ViewStateMapper)this.delegate).invoke(value);
         case 19:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((ViewStateMapper)this.delegate).invoke(value);
         case 20:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Long)((ViewStateMapper)this.delegate).invoke(value);
         case 21:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Integer)((Function1)this.delegate).invoke(value);
         case 22:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Integer)((ViewStateMapper)this.delegate).invoke(value);
         case 23:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObjectPair)((Function1)this.delegate).invoke(value);
         case 24:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Long)((DispatchFunction2)this.delegate).invoke(value);
         case 25:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObservableSource)((Function1)this.delegate).invoke(value);
         case 26:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Attachment.Image)((ViewStateMapper)this.delegate).invoke(value);
         case 27:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Attachment.Image)((ViewStateMapper)this.delegate).invoke(value);
         case 28:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Attachment.Contact)((Function1)this.delegate).invoke(value);
         default:
            // Kinds 0 to 4, negatives and anything above 28 all land here and need a ReduxFunction
            // delegate; for example kind 3 returns the delegate's result cast to String.
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((ReduxFunction)this.delegate).invoke(value);
      }
   }
}
