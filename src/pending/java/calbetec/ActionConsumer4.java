package calbetec;

import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms;
import com.dalrira.textmessages.domain.interactor_sms.UpdateBadgeSms;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_presenter_sms;

import io.reactivex.functions.Consumer;

/**
 * One Consumer class serves many call sites. kind selects which handler runs and which type target
 * is cast to.
 */
public final class ActionConsumer4 implements Consumer {

   public final int kind;
   public final FunctionBase target;

   /**
    * Nothing is checked here. kind is only interpreted in accept.
    */
   public ActionConsumer4(int kind, FunctionBase target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // kind and target must agree. A mismatched target type throws ClassCastException on the
      // first accept, not at construction.
      switch (this.kind) {
         case 0:
            // Kinds 0 to 3 and 5 to 24 forward the target and value to a static handler. Several
            // kinds share a target type but call different handlers, so the numbers are not
            // interchangeable.
            UpdateBadgeSms.lambda$buildObservable$1((UpdateBadgeInvoker) this.target, value);
            break;
         case 1:
            UpdateBadgeSms.lambda$buildObservable$3((UpdateBadgeInvoker) this.target, value);
            break;
         case 2:
            UpdateScheduledMessageAlarmsSms.lambda$buildObservable$0((ScheduledAlarmTarget) this.target, value);
            break;
         case 3:
            WidgetManagerImplSms.lambda$PERMISSIONS$0((SmsDispatchFunction) this.target, value);
            break;
         // Kind 4 calls the target directly instead of going through a static handler.
         case 4:
            ((TextViewUpdater) this.target).invoke(value);
            break;
         case 5:
            backup_presenter_sms.lambda$updateSetting$10((BackupPresenterCallback) this.target, value);
            break;
         case 6:
            backup_presenter_sms.lambda$updateSetting$12((BackupPresenterCallback) this.target, value);
            break;
         case 7:
            backup_presenter_sms.lambda$showAutoBackupConfigure$16((BackupPresenterCallback) this.target, value);
            break;
         case 8:
            backup_presenter_sms.lambda$backupNow$8((BackupCallback) this.target, value);
            break;
         case 9:
            backup_presenter_sms.lambda$showAutoBackupConfigure$17((BackupPresenterCallback) this.target, value);
            break;
         case 10:
            backup_presenter_sms.lambda$showRestore$6((BackupPresenterCallback) this.target, value);
            break;
         case 11:
            backup_presenter_sms.lambda$deleteSaveFolderAndReset$1((BackupPresenterCallback) this.target, value);
            break;
         case 12:
            backup_presenter_sms.lambda$showAutoBackupConfigure$19((BackupPresenterCallback) this.target, value);
            break;
         case 13:
            backup_presenter_sms.lambda$showDeleteSaveFolderConfirm$5((BackupPresenterCallback) this.target, value);
            break;
         case 14:
            backup_presenter_sms.lambda$updateAutoBackupFreq$20((BackupPresenterCallback) this.target, value);
            break;
         case 15:
            backup_presenter_sms.lambda$showDeleteBackupItem$2((BackupPresenterCallback) this.target, value);
            break;
         case 16:
            backup_presenter_sms.lambda$showRestore$8((BackupPresenterCallback) this.target, value);
            break;
         case 17:
            backup_presenter_sms.lambda$backupNow$6((BackupPresenterCallback) this.target, value);
            break;
         case 18:
            backup_presenter_sms.lambda$showDeleteBackupItem$0((DispatchFunction) this.target, value);
            break;
         case 19:
            backup_presenter_sms.lambda$showAutoBackupConfigure$15((BackupPresenterCallback) this.target, value);
            break;
         case 20:
            backup_presenter_sms.lambda$deleteSaveFolderAndReset$0((BackupPresenterCallback) this.target, value);
            break;
         case 21:
            backup_presenter_sms.lambda$showAutoBackupConfigure$18((BackupPresenterCallback) this.target, value);
            break;
         case 22:
            backup_presenter_sms.lambda$showAutoBackupConfigure$13((BackupPresenterCallback) this.target, value);
            break;
         case 23:
            backup_presenter_sms.lambda$showAutoBackupConfigure$14((BackupPresenterCallback) this.target, value);
            break;
         case 24:
            backup_presenter_sms.lambda$showRestore$9((BackupCallback) this.target, value);
            break;
         // Kinds 25, 26 and 28 run identical code, each casting target to StateCallback.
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
         // Any kind outside 0 to 28, including negatives, treats target as a BlockNumberHandler.
         default:
            ((BlockNumberHandler) this.target).invoke(value);
      }

   }
}
