/*
 * Implements a one-argument function whose behaviour is picked by the kind fixed at construction.
 * Branches read properties of conversations, recipients and messages, test menu ids against
 * resource ids, copy state objects, format counts and byte sizes, or pass the argument to
 * MainViewModelSteps. Kinds not listed in the switch, including 9 to 11, go to the default branch,
 * which casts the argument to Boolean. Any throwable from a branch, checked or not, leaves invoke
 * through rethrow.
 */
package calbetec;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;
import calbetec.MainViewModelSteps;

import io.reactivex.Completable;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;

public final class ReduxFunction implements Function1 {

    /**
     * Fixed per instance; chooses the single branch that invoke runs.
     */
    public final int kind;

    public ReduxFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Conversation conversation = (Conversation) obj;
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation.getDraft();
                case 1:
                    int[] intArray = (int[]) obj;
                    Intrinsics.checkNotNullParameter(intArray, "array");
                    // Reads slots 0 and 2 only, so the array needs at least three elements.
                    // Example: [1, x, 5] gives "5", [3, x, 5] gives "5 / 3", [1, x, 12] gives an
                    // empty string and [3, x, 12] gives "12 / 3".
                    return intArray[0] <= 1 && intArray[2] > 10 ? "" : (intArray[0] > 1 || intArray[2] > 10) ? intArray[2] + " / " + intArray[0] : String.valueOf(intArray[2]);
                case 2:
                    Intrinsics.checkNotNullParameter((Integer) obj, "it");
                    return Boolean.valueOf(((Integer) obj).intValue() == R.id.call);
                case 3:
                    Intrinsics.checkNotNullParameter((Integer) obj, "it");
                    return Boolean.valueOf(((Integer) obj).intValue() == android.R.id.home);
                case 4:
                    Intrinsics.checkNotNullParameter((Integer) obj, "it");
                    return Unit.INSTANCE;
                case 5:
                    Conversation conversation2 = (Conversation) obj;
                    // An invalid conversation is treated like null, so its id is returned only
                    // when it is valid; otherwise the result is null.
                    if (!conversation2.isValid()) {
                        conversation2 = null;
                    }
                    if (conversation2 != null) {
                        return Long.valueOf(conversation2.getId());
                    }
                    return null;
                case 6:
                    // Yields null rather than throwing when the conversation has no recipients.
                    return (Recipient) CollectionsKt.firstOrNull(((Conversation) obj).getRecipients());
                case 7:
                    Recipient recipient = (Recipient) obj;
                    Intrinsics.checkNotNullParameter(recipient, "recipient");
                    return recipient.getAddress();
                case 8:
                    Intrinsics.checkNotNullParameter((Integer) obj, "actionId");
                    int intValue = ((Integer) obj).intValue();
                    return Boolean.valueOf(intValue == 6);
                case 12:
                    HashMap hashMap = (HashMap) obj;
                    Intrinsics.checkNotNullParameter(hashMap, "result");
                    // True when the result map holds at least one entry.
                    return Boolean.valueOf(!hashMap.isEmpty());
                case 13:
                    return ContactsState.copy$default((ContactsState) obj, null, null, null, 3);
                case 14:
                    Conversation conversation3 = (Conversation) obj;
                    Intrinsics.checkNotNullParameter(conversation3, "conversation");
                    return Boolean.valueOf(conversation3.isLoaded());
                case 15:
                    Completable completable = (Completable) obj;
                    Intrinsics.checkNotNullParameter(completable, "it");
                    return completable;
                case 16:
                    Recipient recipient2 = (Recipient) obj;
                    Intrinsics.checkNotNullParameter(recipient2, "recipient");
                    return recipient2.getAddress();
                case 17:
                    Conversation conversation4 = (Conversation) obj;
                    Intrinsics.checkNotNullParameter(conversation4, "conversation");
                    return conversation4.getName();
                case 18:
                    ConversationInfoStateSms conversationInfoStateSms = (ConversationInfoStateSms) obj;
                    Intrinsics.checkNotNullParameter(conversationInfoStateSms, "$this$newState");
                    return ConversationInfoStateSms.copy(conversationInfoStateSms, null, 3);
                case 19:
                    Conversation conversation5 = (Conversation) obj;
                    Intrinsics.checkNotNullParameter(conversation5, "conversation");
                    return Boolean.valueOf(conversation5.isValid());
                case 20:
                    Conversation conversation6 = (Conversation) obj;
                    Intrinsics.checkNotNullParameter(conversation6, "conversation");
                    // A conversation counts only when its id is non-zero.
                    return Boolean.valueOf(conversation6.getId() != 0);
                case 21:
                    InputStream inputStream = (InputStream) obj;
                    Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                    int available;
                    try {
                        // available() gives the bytes readable without blocking, which need not
                        // equal the full length of the stream.
                        available = inputStream.available();
                    } catch (Throwable e) {
                        // On failure the stream is closed with the error handed to closeFinally,
                        // and the same throwable is rethrown.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(inputStream, e);
                        }
                    }
                    // On success the stream is closed before the count is returned, so the caller
                    // gets a number and no open stream.
                    inputStream.close();
                    return available;
                case 22:
                    // Human-readable size; a negative count means the size could not be read.
                    Integer bytes = (Integer) obj;
                    Intrinsics.checkNotNullParameter(bytes, "bytes");
                    int intValue2 = bytes.intValue();
                    // Thresholds are steps of 1000, not 1024. Example: 999 gives "999 B", 1500
                    // gives "1.5 KB", 2500000 gives "2.5 MB", and values from 1000000000 up are
                    // shown in GB. Formatting uses the default locale, so the decimal mark may be
                    // a comma.
                    return intValue2 < 0 ? "No Permission" : 0 <= intValue2 && intValue2 < 1000 ? intValue2 + " B" : 1000 <= intValue2 && intValue2 < 1000000 ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(intValue2 / 1000.0f)}, 1)).concat(" KB") : 1000000 <= intValue2 && intValue2 < 1000000000 ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(intValue2 / 1.0E6f)}, 1)).concat(" MB") : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(intValue2 / 1.0E9f)}, 1)).concat(" GB");
                case 23:
                    Intrinsics.checkNotNullParameter((Boolean) obj, "navigationVisible");
                    // Inverts the flag, so the result is true when navigation is hidden.
                    return Boolean.valueOf(!((Boolean) obj).booleanValue());
                case 24:
                    Intrinsics.checkNotNullParameter((Integer) obj, "itemId");
                    return Boolean.valueOf(((Integer) obj).intValue() == R.id.save);
                case 25:
                    Message message = (Message) obj;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return message.getThreadId();
                case 26:
                    Intrinsics.checkNotNullParameter((Integer) obj, "itemId");
                    return Boolean.valueOf(((Integer) obj).intValue() == R.id.share);
                case 27:
                    return MainViewModelSteps.handleCompletable((Completable) obj);
                case 28:
                    return MainViewModelSteps.handleMainViewEvent(obj);
                default:
                    return MainViewModelSteps.onBooleanResult((Boolean) obj);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only marks the catch block
            // as ending.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable is thrown as is,
        // without being wrapped.
        throw (T) thrown;
    }
}
