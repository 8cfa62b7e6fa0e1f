/*
 * Packs many small two-argument functions into one Function2 whose behaviour is fixed by an
 * integer chosen at construction. invoke switches on that integer, casts both arguments to the
 * types the branch expects and returns a result. Several branches act as fold steps over coroutine
 * context elements: joining their text, counting, merging and finding the first thread context
 * element. The others act as state reducers for conversation, message, attachment and MMS data,
 * and many of them keep only the second argument. No state is shared between calls; a wrong
 * argument type fails with ClassCastException and a null checked argument with
 * NullPointerException.
 */
package calbetec;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.net.Uri;

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.domain.model_sms.Attachment;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.MmsPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Two-argument lambda bodies, selected by opcode.
public final class OperationDispatcher implements Function2 {
    /**
     * Set once in the constructor, so each instance always runs the same branch of invoke.
     */
    public final int opcode;

    public OperationDispatcher(int i) {
        this.opcode = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only the listed opcodes have their own branch; 1, 2, 9, 10, 11, 22 and any other value
        // fall to the MMS part branch at the end.
        switch (opcode) {
            case 0:
                {
                    String acc = (String) arg1;
                    CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Joins element texts with ", " starting from an empty accumulator, e.g. ""
                    // then A gives "A", then B gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 3:
                {
                    Boolean result = (Boolean) arg1;
                    // Returns the first argument unchanged and ignores the second; the cast fails
                    // if the first argument is not a Boolean.
                    return result;
                }
            case 4:
                // Merges one element into the accumulated context, so folding from an empty
                // context rebuilds the whole context.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            case 5:
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            case 6:
                {
                    int intValue = (Integer) arg1;
                    // Ignores the element and adds one, so a fold that starts at 0 yields the
                    // number of elements.
                    return intValue + 1;
                }
            case 7:
                {
                    // Counts thread context elements, keeping the element itself when the count is zero.
                    CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                    // Elements that are not thread context elements leave the accumulator as it
                    // is.
                    if (element instanceof ThreadContextElement) {
                        Integer count;
                        if (arg1 instanceof Integer) {
                            count = (Integer) arg1;
                        } else {
                            // The accumulator is not an Integer once an element has been stored in
                            // it.
                            count = null;
                        }
                        int intValue;
                        if (count != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        // Trace from 0: the first thread context element replaces the 0, the
                        // second finds no Integer and gives 1 + 1 = 2, and the third gives 3.
                        if (intValue == 0) {
                            arg1 = element;
                        } else {
                            arg1 = intValue + 1;
                        }
                    }
                    return arg1;
                }
            case 8:
                {
                    ThreadContextElement found = (ThreadContextElement) arg1;
                    CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                    // Once an element has been found it is kept, so the result is the first thread
                    // context element in fold order.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            case 12:
                {
                    Integer integer = (Integer) arg1;
                    Conversation conversation = (Conversation) arg2;
                    // The first argument is only checked for null; the conversation in the second
                    // argument is the result.
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 13:
                {
                    Integer integer = (Integer) arg1;
                    List messages = (List) arg2;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(messages, "messages");
                    return messages;
                }
            case 14:
                {
                    List previousState = (List) arg1;
                    Function1 reducer = (Function1) arg2;
                    Intrinsics.checkNotNullParameter(previousState, "previousState");
                    Intrinsics.checkNotNullParameter(reducer, "reducer");
                    // Hands the previous list to the reducer and returns its result, which must be
                    // a List or the cast fails.
                    return (List) reducer.invoke(previousState);
                }
            case 15:
                {
                    Boolean upgraded = (Boolean) arg2;
                    // The first argument may be of any type but must not be null.
                    Intrinsics.checkNotNullParameter(arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter(upgraded, "upgraded");
                    return upgraded;
                }
            case 16:
                {
                    Attachment.Image image = (Attachment.Image) arg1;
                    List attachments = (List) arg2;
                    Intrinsics.checkNotNullParameter(image, "attachment");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    // Returns the attachments with the image added at the end, via
                    // CollectionUtils.plus.
                    return CollectionUtils.plus((Collection) attachments, image);
                }
            case 17:
                {
                    Attachment.Contact contact = (Attachment.Contact) arg1;
                    List attachments = (List) arg2;
                    Intrinsics.checkNotNullParameter(contact, "attachment");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    // Returns the attachments with the contact added at the end, via
                    // CollectionUtils.plus.
                    return CollectionUtils.plus((Collection) attachments, contact);
                }
            case 18:
                {
                    // Removes the given attachment instance from the list.
                    Attachment attachment = (Attachment) arg1;
                    List attachments = (List) arg2;
                    Intrinsics.checkNotNullParameter(attachment, "bitmap");
                    Intrinsics.checkNotNullParameter(attachments, "attachments");
                    // Builds a new list and leaves the input list untouched.
                    Iterable iterable = (Iterable) attachments;
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : iterable) {
                        // Compares by identity, so every occurrence of this exact instance is
                        // dropped while an equal but distinct attachment stays.
                        if ((Attachment) item != attachment) {
                            remaining.add(item);
                        }
                    }
                    return remaining;
                }
            case 19:
                {
                    Boolean flag = (Boolean) arg1;
                    Conversation conversation = (Conversation) arg2;
                    Intrinsics.checkNotNullParameter(flag, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 20:
                {
                    Unit unit = (Unit) arg1;
                    CharSequence body = (CharSequence) arg2;
                    Intrinsics.checkNotNullParameter(unit, "<unused var>");
                    Intrinsics.checkNotNullParameter(body, "body");
                    // Converts the text to a String and ignores the Unit argument.
                    return body.toString();
                }
            case 21:
                {
                    Integer integer = (Integer) arg1;
                    Conversation conversation = (Conversation) arg2;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 23:
                {
                    Conversation conversation = (Conversation) arg2;
                    // Several opcodes share this body and differ only in where they are used: the
                    // first argument is checked and the conversation returned.
                    Intrinsics.checkNotNullParameter(arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 24:
                {
                    Conversation conversation = (Conversation) arg2;
                    Intrinsics.checkNotNullParameter(arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 25:
                {
                    Conversation conversation = (Conversation) arg2;
                    Intrinsics.checkNotNullParameter(arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 26:
                {
                    Conversation conversation = (Conversation) arg2;
                    Intrinsics.checkNotNullParameter(arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 27:
                {
                    Conversation conversation = (Conversation) arg2;
                    Intrinsics.checkNotNullParameter(arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            default:
                {
                    Integer integer = (Integer) arg1;
                    MmsPart part = (MmsPart) arg2;
                    Intrinsics.checkNotNullParameter(integer, "<unused var>");
                    Intrinsics.checkNotNullParameter(part, "part");
                    // Maps each MMS part to its id, with the Integer argument only checked for
                    // null.
                    return part.getId();
                }
        }
    }
}
