/*
 * Adapter that implements four callback interfaces over one shared target, casting the target to
 * whatever type each callback needs. The kind only affects test and the three-argument a; the
 * other two methods ignore it. onCommitContent forwards committed keyboard content into the edit
 * text's inputContentSubject, and requests a permission first when the flags ask for it.
 */
package calbetec;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import timber.log.Timber;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import io.reactivex.functions.Predicate;

public final class PredicateAdapter implements Predicate, com.applovin.impl.s4.b, InputConnectionCompat.OnCommitContentListener, com.applovin.impl.s3.b {

   // Selects which callback body runs
   public final int kind;
   public final Object target;


   public PredicateAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Ignores kind. The target must be a Long, and both it and the argument go to u3.OooO0O0; any
    * other type throws ClassCastException.
    */
   @Override
   public Object a(Object obj) {
      return com.applovin.impl.u3.OooO0O0((Long)this.target, (Long)obj);
   }

   @Override
   public void a(boolean flag, Object first, Object second) {
      // Kind 9 treats the target as s4.a. Every other kind treats it as w1 and casts both values
      // to Void, so they must be null.
      switch (this.kind) {
         case 9:
            com.applovin.impl.s4.OooO00o((com.applovin.impl.s4.a)this.target, flag, first, second);
            return;
         default:
            com.applovin.impl.w1.OooO0o((com.applovin.impl.w1)this.target, flag, (Void)first, (Void)second);
      }
   }

   @Override
   public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle options) {
      int companionId = sms_EditText.COMPANION_ID;
      // Flag 1 means the sender grants read access to the content
      if ((flags & 1) != 0) {
         sms_EditText editText = (sms_EditText)this.target;
         Boolean accepted;
         try {
            int innerCompanionId = sms_EditText.COMPANION_ID;
            // The permission is requested before the content is emitted. If either step throws,
            // the exception is logged and the content is reported as not handled.
            contentInfo.requestPermission();
            editText.inputContentSubject.onNext(contentInfo);
            accepted = Boolean.TRUE;
         } catch (Exception e) {
            Timber.e(e);
            accepted = null;
         }

         // accepted is only ever TRUE or null, so this returns true on success and false after an
         // exception.
         if (accepted != null) {
            return accepted;
         }

         return false;
      } else {
         ((sms_EditText)this.target).inputContentSubject.onNext(contentInfo);
         return true;
      }
   }

   @Override
   public final boolean test(Object item) {
      // Kinds 0 to 8 cast the target to ReducerFunction and all others to Function1. Either result
      // is unboxed to boolean, so a null return throws NullPointerException.
      switch (this.kind) {
         case 0:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 1:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 2:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 3:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 4:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 5:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 6:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 7:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         case 8:
            return (Boolean)((ReducerFunction)this.target).invoke(item);
         default:
            return (Boolean)((Function1)this.target).invoke(item);
      }
   }
}
