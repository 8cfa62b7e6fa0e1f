/*
 * One Function1 class covering many small lambdas: caseIndex, fixed at construction, selects which
 * conversion invoke applies to its single argument. Most cases forward to helpers on MainAct,
 * Message, RxExtensionsSmsKt, ScheduledMessageRepositoryImpl or SyncContactsSms. Others do small
 * work inline, such as reading a Preference, getting a Sequence's iterator or testing for null.
 * Each case casts the argument to the type it expects, so the wrong type for a given index fails
 * with ClassCastException.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.f2prateek.rx.preferences2.Preference;
import kotlin.sequences.Sequence;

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

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct;
import com.syledor.callerid.db.dao.ReminderDao_Impl;

public final class LambdaDispatcher implements Function1 {
    public final int caseIndex;

    public LambdaDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return MainAct.toMessageCategoryEntry((Unit) obj);
            case 1:
                return MainAct.mapMessageCategoryVia6((Unit) obj);
            case 2:
                return MainAct.blockingMessageCategory((Unit) obj);
            case 3:
                return MainAct.mapNavItemVia0((Unit) obj);
            case 4:
                return Message.fromString((String) obj);
            case 5:
                Preference nightModePreference = (Preference) obj;
                // A null preference fails the Kotlin null check before get is called.
                Intrinsics.checkNotNullParameter(nightModePreference, "seen");
                Object value = ((Preference) nightModePreference).get();
                // get must return a non-null value, and the cast to Boolean throws
                // ClassCastException if the preference holds another type.
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                return (Boolean) value;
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
                ScheduledAct scheduledAct = ScheduledAct.current;
                Intrinsics.checkNotNullParameter(typeface, "lato");
                // Style 1 is Typeface.BOLD. The created typeface is not returned, and this case
                // always yields Unit.
                Typeface.create(typeface, 1);
                return unit;
            case 23:
                return ScheduledMessageRepositoryImpl.onError((Throwable) obj);
            case 25:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 26:
                // Identity mapping: the argument comes back unchanged.
                return obj;
            case 27:
                // A null test used as a predicate: true only for null. LazyAnnotations uses it to
                // filter its combined sequence.
                return Boolean.valueOf(obj == null);
            default:
                // Every index without its own case ends here, including 6 to 17 and 24, so a
                // non-Long argument fails the cast.
                return SyncContactsSms.sync((Long) obj);
        }
    }
}
