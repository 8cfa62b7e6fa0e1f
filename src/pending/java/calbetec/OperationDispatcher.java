package calbetec;

import android.net.Uri;

import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.domain.model_sms.Attachment;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.backup_presenter_sms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Two-argument lambda bodies, selected by opcode.
public final class OperationDispatcher implements Function2 {
    /**
     * Fixed at construction, so each instance always runs the same branch of invoke.
     */
    public final int opcode;

    public OperationDispatcher(int i) {
        this.opcode = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (opcode) {
            case 0:
                {
                    String acc = (String) arg1;
                    ContextElement element = (ContextElement) arg2;
                    PrimitiveIterators.checkNotNullParameter(acc, "acc");
                    PrimitiveIterators.checkNotNullParameter(element, "element");
                    // An empty accumulator yields just the element, so folding A then B from ""
                    // gives "A, B" with no leading separator.
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 1:
                return ContactRepositoryImplSms.combineContacts((Contact) arg1, (Contact) arg2);
            case 2:
                {
                    // Adds the element to the context, keeping the interceptor last.
                    CoroutineContext acc = (CoroutineContext) arg1;
                    ContextElement element = (ContextElement) arg2;
                    CoroutineContext result = element;
                    PrimitiveIterators.checkNotNullParameter(acc, "acc");
                    PrimitiveIterators.checkNotNullParameter(result, "element");
                    // Removing the element's key first means a context already holding that key
                    // gets it replaced, never duplicated.
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing else remains, the element alone is the result.
                    if (removed != empty) {
                        ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(key);
                        if (interceptor == null) {
                            result = new CombinedContext(element, removed);
                        } else {
                            // The interceptor is stripped from the remainder before rewrapping, so
                            // exactly one copy ends up in the result.
                            CoroutineContext left = removed.minusKey(key);
                            if (left == empty) {
                                // Only the interceptor was left besides the new element, so the
                                // two are combined directly.
                                result = new CombinedContext(interceptor, result);
                            } else {
                                result = new CombinedContext(interceptor, new CombinedContext(element, left));
                            }
                        }
                    }
                    return result;
                }
            case 3:
                {
                    Boolean result = (Boolean) arg1;
                    // Returns the accumulator unchanged and ignores the second argument.
                    return result;
                }
            case 4:
                // Opcodes 4 and 5 behave identically.
                return ((CoroutineContext) arg1).plus((ContextElement) arg2);
            case 5:
                return ((CoroutineContext) arg1).plus((ContextElement) arg2);
            case 6:
                {
                    int intValue = (Integer) arg1;
                    // The second argument is ignored, so folding from 0 over three items gives 3.
                    return intValue + 1;
                }
            case 7:
                {
                    // Counts thread context elements, keeping the element itself when the count is zero.
                    ContextElement element = (ContextElement) arg2;
                    if (element instanceof ThreadContextElement) {
                        Integer count;
                        if (arg1 instanceof Integer) {
                            count = (Integer) arg1;
                        } else {
                            count = null;
                        }
                        int intValue;
                        if (count != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        if (intValue == 0) {
                            arg1 = element;
                        } else {
                            arg1 = intValue + 1;
                        }
                    }
                    // Starting from 0, the first thread context element replaces the count with
                    // itself. The next one finds a non-Integer, counts it as 1 and stores 2, so
                    // one element gives the element back, two give 2 and three give 3. Other
                    // elements pass the accumulator through.
                    return arg1;
                }
            case 8:
                {
                    ThreadContextElement found = (ThreadContextElement) arg1;
                    ContextElement element = (ContextElement) arg2;
                    // Keeps the first thread context element seen; once found is set, later
                    // elements are ignored.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            case 9:
                {
                    ThreadState state = (ThreadState) arg1;
                    ContextElement element = (ContextElement) arg2;
                    if (element instanceof ThreadContextElement) {
                        ThreadContextElement threadElement = (ThreadContextElement) element;
                        Object oldValue = threadElement.updateThreadContext(state.context);
                        int index = state.index;
                        // The old value goes to the same index as its element, so values[i] always
                        // belongs to elements[i]. Both arrays need room for every thread context
                        // element in the context, or the writes overflow.
                        state.values[index] = oldValue;
                        state.index = index + 1;
                        state.elements[index] = threadElement;
                    }
                    return state;
                }
            case 10:
                return backup_presenter_sms.combineWithUri(arg1, (Uri) arg2);
            case 11:
                return backup_presenter_sms.combineWithFlag(arg1, (Boolean) arg2);
            case 12:
                {
                    Integer integer = (Integer) arg1;
                    Conversation conversation = (Conversation) arg2;
                    // Here and in the similar branches below, only the second argument is
                    // returned; the first is only checked for null.
                    PrimitiveIterators.checkNotNullParameter(integer, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 13:
                {
                    Integer integer = (Integer) arg1;
                    List messages = (List) arg2;
                    PrimitiveIterators.checkNotNullParameter(integer, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(messages, "messages");
                    return messages;
                }
            case 14:
                {
                    List previousState = (List) arg1;
                    Function1 reducer = (Function1) arg2;
                    PrimitiveIterators.checkNotNullParameter(previousState, "previousState");
                    PrimitiveIterators.checkNotNullParameter(reducer, "reducer");
                    // The reducer's result must be a List, or the cast fails.
                    return (List) reducer.invoke(previousState);
                }
            case 15:
                {
                    Boolean upgraded = (Boolean) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(upgraded, "upgraded");
                    return upgraded;
                }
            case 16:
                {
                    Attachment.Image image = (Attachment.Image) arg1;
                    List attachments = (List) arg2;
                    PrimitiveIterators.checkNotNullParameter(image, "attachment");
                    PrimitiveIterators.checkNotNullParameter(attachments, "attachments");
                    // Appends the image at the end and returns the combined list.
                    return CollectionUtils.plus((Collection) attachments, image);
                }
            case 17:
                {
                    Attachment.Contact contact = (Attachment.Contact) arg1;
                    List attachments = (List) arg2;
                    PrimitiveIterators.checkNotNullParameter(contact, "attachment");
                    PrimitiveIterators.checkNotNullParameter(attachments, "attachments");
                    return CollectionUtils.plus((Collection) attachments, contact);
                }
            case 18:
                {
                    // Removes the given attachment instance from the list.
                    Attachment attachment = (Attachment) arg1;
                    List attachments = (List) arg2;
                    PrimitiveIterators.checkNotNullParameter(attachment, "bitmap");
                    PrimitiveIterators.checkNotNullParameter(attachments, "attachments");
                    Iterable iterable = (Iterable) attachments;
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : iterable) {
                        // Comparison is by reference, so an equal but distinct attachment stays
                        // while every occurrence of this exact instance is dropped. A new list is
                        // always returned.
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
                    PrimitiveIterators.checkNotNullParameter(flag, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 20:
                {
                    Unit unit = (Unit) arg1;
                    CharSequence body = (CharSequence) arg2;
                    PrimitiveIterators.checkNotNullParameter(unit, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(body, "body");
                    // Always yields a String, whatever CharSequence type was passed.
                    return body.toString();
                }
            case 21:
                {
                    Integer integer = (Integer) arg1;
                    Conversation conversation = (Conversation) arg2;
                    PrimitiveIterators.checkNotNullParameter(integer, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 22:
                {
                    Integer integer = (Integer) arg1;
                    ScreenState state = (ScreenState) arg2;
                    PrimitiveIterators.checkNotNullParameter(integer, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(state, "state");
                    return state;
                }
            case 23:
                {
                    Conversation conversation = (Conversation) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 24:
                {
                    Conversation conversation = (Conversation) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 25:
                {
                    Conversation conversation = (Conversation) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 26:
                {
                    Conversation conversation = (Conversation) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 27:
                {
                    Conversation conversation = (Conversation) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(conversation, "conversation");
                    return conversation;
                }
            case 28:
                {
                    StateWrapper state = (StateWrapper) arg2;
                    PrimitiveIterators.checkNotNullParameter(arg1, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(state, "state");
                    // Returns the wrapped value, not the wrapper.
                    return state.value;
                }
            default:
                {
                    // Every opcode not listed above, negatives included, lands here and expects an
                    // Integer and an MmsPart; it returns only the part's id.
                    Integer integer = (Integer) arg1;
                    MmsPart part = (MmsPart) arg2;
                    PrimitiveIterators.checkNotNullParameter(integer, "<unused var>");
                    PrimitiveIterators.checkNotNullParameter(part, "part");
                    return part.getId();
                }
        }
    }
}
