package calbetec;

import android.content.Intent;
import android.graphics.Typeface;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.domain.extensions_sms.Optional;
import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms;
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.ScheduledMessage;
import com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms.RemoteConfigManagerSms;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.RestoreBackupService;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct;
import com.syledor.callerid.db.dao.ReminderDao_Impl;

/**
 * One class serving many functions, chosen by caseIndex. Indices baked into construction sites
 * must keep their meaning; for example, LazyAnnotations relies on 27 testing for null.
 */
public final class LambdaDispatcher implements UnaryFunction {
    public final int caseIndex;

    public LambdaDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return MainAct.toMessageCategoryEntry((UnitValue) obj);
            case 1:
                return MainAct.mapMessageCategoryVia6((UnitValue) obj);
            case 2:
                return MainAct.blockingMessageCategory((UnitValue) obj);
            case 3:
                return MainAct.mapNavItemVia0((UnitValue) obj);
            case 4:
                return Message.fromString((String) obj);
            case 5:
                NightModePreference nightModePreference = (NightModePreference) obj;
                // Rejects a null preference, then returns its stored value as a Boolean.
                Checks.checkNotNullParameter(nightModePreference, "seen");
                Object value = ((StoredPreference) nightModePreference).getValue();
                Checks.checkNotNullExpressionValue(value, "get(...)");
                return (Boolean) value;
            case 6:
                ((StoredPreference) (NightModePreference) obj).apply();
                return unit;
            case 7:
                return ReceiveMmsSms.process((Conversation) obj);
            case 8:
                return ReceiveMmsSms.processAll((Conversation) obj);
            case 9:
                return ReceiveSms.execute((ReceiveSms.Params) obj);
            case 10:
                return ReceiveSms.receive((Conversation) obj);
            case 11:
                return ReceiveSms.onConversation((Conversation) obj);
            case 12:
                return ReceiveSms.onError((Throwable) obj);
            case 13:
                return ReminderDao_Impl.queryAllReminders((ResourceOpener) obj);
            case 14:
                return RemoteConfigManagerSms.Companion.loadNativeAdConfig((NativeAd) obj);
            case 15:
                return RemoteConfigManagerSms.Companion.loadNativeAdBannerConfig((NativeAd) obj);
            case 16:
                return RestoreBackupService.handleIntent((Intent) obj);
            case 17:
                return RestoreBackupService.onRestoreFinished((UnitValue) obj);
            case 18:
                return RxExtensionsSmsKt.optionalToNullable((Optional) obj);
            case 19:
                return RxExtensionsSmsKt.optionalValue((Optional) obj);
            case 20:
                return RxExtensionsSmsKt.optionalIsPresent((Optional) obj);
            case 21:
                return RxExtensionsSmsKt.optionalIsAbsent((Optional) obj);
            case 22:
                Typeface typeface = (Typeface) obj;
                ScheduledAct scheduledAct = ScheduledAct.instance;
                Checks.checkNotNullParameter(typeface, "lato");
                Typeface.create(typeface, 1);
                return unit;
            case 23:
                return ScheduledMessageRepositoryImpl.onError((Throwable) obj);
            case 24:
                return SendScheduledMessageSms.send((ScheduledMessage) obj);
            case 25:
                LazySequence sequence = (LazySequence) obj;
                Checks.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 26:
                // Identity function.
                return obj;
            case 27:
                // True only for null, so a filter built on it can select null entries.
                return Boolean.valueOf(obj == null);
            case 28:
                return ShouldIAnswerBlockingClientSms.shouldAnswer((Boolean) obj);
            // Every index above 28 lands here and expects a Long argument.
            default:
                return SyncContactsSms.sync((Long) obj);
        }
    }
}
