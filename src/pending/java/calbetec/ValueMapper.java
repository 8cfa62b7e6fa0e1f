/*
 * A Function1 whose variant, fixed at construction, selects one of eleven conversions. They turn
 * calendars into epoch millis, Unit into a side, a recipient into an Optional, a message
 * collection into its first message, and a message into its address. They also write a call time
 * into the caller-id overlay, parse an input stream into its first vCard, and turn a vCard into a
 * display name. Each instance performs only the conversion its variant selects.
 */
package calbetec;

import android.widget.TextView;

import com.dalrira.textmessages.domain.extensions_sms.Optional;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.property.SimpleProperty;
import ezvcard.property.StructuredName;

import java.io.InputStream;
import java.util.Calendar;

public final class ValueMapper implements Function1 {
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Discards the integer and returns Unit.
            case 0:
                Integer it = (Integer) obj;
                return Unit.INSTANCE;
            case 1:
                Calendar calendar = (Calendar) obj;
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                // Variants 1 and 2 do the same thing: they return the calendar's time as
                // milliseconds since the epoch.
                return Long.valueOf(calendar.getTimeInMillis());
            case 2:
                Calendar calendar2 = (Calendar) obj;
                Intrinsics.checkNotNullParameter(calendar2, "calendar");
                return Long.valueOf(calendar2.getTimeInMillis());
            case 3:
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Variant 3 maps any Unit to RIGHT, and variant 4 maps it to LEFT.
                return Side.RIGHT;
            case 4:
                Unit it3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return Side.LEFT;
            case 5:
                Recipient recipient = (Recipient) obj;
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                // Wraps the non-null recipient in an Optional.
                return new Optional<>(recipient);
            case 6:
                BlockedNumbers messagesState = (BlockedNumbers) obj;
                Intrinsics.checkNotNullParameter(messagesState, "messages");
                return (Message) CollectionJoiner.first(messagesState);
            case 7:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                return message.getAddress();
            case 8:
                String timeCall = (String) obj;
                Intrinsics.checkNotNullParameter(timeCall, "time");
                // Updates the duration label only when the overlay and its tvCallDuration view
                // both exist; any exception is swallowed, so Unit is returned either way.
                try {
                    FloatingCallerIdView callerIdView = ViewOverlayUtils.callerView;
                    if (callerIdView != null) {
                        TextView textView = (TextView) callerIdView.findViewById(R.id.tvCallDuration);
                        if (textView != null) {
                            textView.setText(callerIdView.context.getString(R.string.ci_duration_call, timeCall));
                        }
                    }
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            case 9:
                InputStream inputStream = (InputStream) obj;
                try {
                    VCard card;
                    try {
                        // Only the first card parsed from the stream is kept.
                        card = Ezvcard.parse(inputStream).first();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On a parse failure, the stream is closed with the original throwable
                            // passed along before that throwable is rethrown; an Exception then
                            // reaches the outer catch below.
                            ActivityNavigator.closeFinally(inputStream, th);
                            throw th2;
                        }
                    }
                    // On success the stream is closed before the card is returned, so the caller
                    // cannot read from it afterwards.
                    ActivityNavigator.closeFinally(inputStream, null);
                    return card;
                } catch (Exception e2) {
                    // Any Exception from parsing or closing is printed and yields null instead of
                    // a card.
                    e2.printStackTrace();
                    return null;
                }
            // Prefers the formatted name when it has a non-null value. Otherwise it joins the
            // given and family names with a space and normalizes the result, so given "Ana" and
            // family "Ruiz" becomes "Ana Ruiz" before normalizing. A card with neither name yields
            // "".
            default:
                VCard vcard = (VCard) obj;
                Intrinsics.checkNotNullParameter(vcard, "vcard");
                SimpleProperty formattedName = vcard.getFormattedName();
                if (formattedName != null) {
                    String str = (String) formattedName.getValue();
                    if (str != null) {
                        return str;
                    }
                }
                StructuredName structuredName = vcard.getStructuredName();
                return structuredName != null ? StringChecks.normalize(structuredName.getGiven() + ' ' + structuredName.getFamily()).toString() : "";
        }
    }

    public ValueMapper(int i) {
        this.variant = i;
    }
}
