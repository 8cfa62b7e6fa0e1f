/*
 * Bridges a Kotlin Function1 to the backup presenter. invoke forwards its argument, together with
 * the stored presenter and view, to onViewEvent when kind is 0 and to onViewAction otherwise, and
 * it returns that method's result unchanged.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_presenter_sms;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_view;

public final class BackupCallback implements Function1 {
   // Selects which presenter callback runs; set by the constructor used
   public final int kind;
   public final backup_presenter_sms presenter;
   public final backup_view view;

   public BackupCallback(backup_presenter_sms presenter, backup_view view) {
      this.kind = 0;
      this.presenter = presenter;
      this.view = view;
   }

   /**
    * Argument order alone tells the two constructors apart: passing the view first gives kind 1
    * and routes every call to onViewAction.
    */
   public BackupCallback(backup_view view, backup_presenter_sms presenter) {
      this.kind = 1;
      this.view = view;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            return backup_presenter_sms.onViewEvent(this.presenter, this.view, obj);
         default:
            return backup_presenter_sms.onViewAction(this.presenter, this.view, obj);
      }
   }
}
