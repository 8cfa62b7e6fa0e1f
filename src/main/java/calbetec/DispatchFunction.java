/*
 * A single Function1 whose kind, fixed at construction, picks one of several unrelated bodies in
 * invoke: stepping a SqlStatement, accepting a FormError, storing a ConsentForm, parsing or naming
 * a vCard, copying a BlockedMessagesState, or mapping a client number to a string resource id. The
 * argument is cast to the type the chosen body needs, so pairing a kind with the wrong argument
 * fails with ClassCastException. Any kind other than 4, 6, 7, 8, 12, 13 or 28 runs the default
 * body.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.Email;
import ezvcard.property.SimpleProperty;
import ezvcard.property.Telephone;

import java.util.List;

// One function object shared by many lambdas; "kind" picks the body to run.
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 4:
                SqlStatement it2 = (SqlStatement) o;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Boolean.valueOf(it2.step());
            case 6:
                FormError formError = (FormError) o;
                return Unit.INSTANCE;
            case 7:
                FormError it3 = (FormError) o;
                Intrinsics.checkNotNullParameter(it3, "it");
                return Unit.INSTANCE;
            case 8:
                ConsentForm consentForm = (ConsentForm) o;
                Intrinsics.checkNotNullParameter(consentForm, "consentForm");
                // Overwrites the static ConsentManager.consentForm, so the form from the most
                // recent call replaces any earlier one.
                ConsentManager.consentForm = consentForm;
                return Unit.INSTANCE;
            case 12:
                // Only the first card parsed from the string is returned; any further cards in the
                // same text are dropped.
                return Ezvcard.parse((String) o).first();
            case 13:
                // Display name falls back to the first phone number, then the first e-mail.
                VCard vCard = (VCard) o;
                Intrinsics.checkNotNullParameter(vCard, "vcard");
                SimpleProperty formattedName = vCard.getFormattedName();
                String value = formattedName == null ? null : (String) formattedName.getValue();
                if (value == null) {
                    List<Telephone> telephoneNumbers = vCard.getTelephoneNumbers();
                    Telephone telephone;
                    // A null list, an empty list or a first number with null text all leave value
                    // null, so the e-mails are tried next.
                    value = (telephoneNumbers == null || (telephone = (Telephone) CollectionsKt.firstOrNull(telephoneNumbers)) == null) ? null : telephone.getText();
                    if (value == null) {
                        List<Email> emails = vCard.getEmails();
                        Email email;
                        value = (emails == null || (email = (Email) CollectionsKt.firstOrNull(emails)) == null) ? null : (String) email.getValue();
                    }
                }
                // The result is never null: a card with no formatted name, phone number or e-mail
                // yields the empty string.
                return value == null ? "" : value;
            case 28:
                BlockedMessagesState newState = (BlockedMessagesState) o;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                return BlockedMessagesState.copy(newState, 0, 0L, 7);
            default:
                Integer client = (Integer) o;
                // A null client fails this check before unboxing.
                Intrinsics.checkNotNullParameter(client, "client");
                int intValue = client.intValue();
                // Client 1 maps to the call-control title, 2 to the SIA title, 3 to the
                // call-blocker title, and any other value, such as 0 or 4, to the SMS title.
                return Integer.valueOf(intValue != 1 ? intValue != 2 ? intValue != 3 ? R.string.blocking_manager_sms_title : R.string.blocking_manager_call_blocker_title : R.string.blocking_manager_sia_title : R.string.blocking_manager_call_control_title);
        }
    }
}
