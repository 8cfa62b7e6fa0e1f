/*
 * Adapts a two-argument function to the RxJava BiFunction interface, with index choosing how the
 * delegate is cast and how its result is returned. Every branch first rejects a null argument,
 * then calls the delegate's invoke with both arguments; some branches return the delegate's result
 * cast to a type such as Conversation, List, String, Boolean, ContactsState, Completable or
 * MmsPart, and others discard it and return Unit. Index values with no case of their own, such as
 * 0, 1, 5 or any above 28, fall to the default branch.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.MmsPart;

import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

public final class SmsBackupBiFunction implements BiFunction {

    /**
     * Selects the branch in apply; it must match the delegate's real class, or the cast in apply
     * throws ClassCastException.
     */
    public final int index;
    /**
     * Held as a plain Function2; each branch casts it to the concrete type that branch expects.
     */
    public final Function2 delegate;

    /**
     * Arguments come delegate first, index second, the reverse of the field order.
     */
    public SmsBackupBiFunction(Function2 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object firstArg, Object secondArg) {
        switch (this.index) {
            // Cases 2 and 3 behave the same: the delegate's result is ignored and Unit is
            // returned.
            case 2: {
                // Intrinsics.checkNotNullParameter throws when an argument is null, naming it p0
                // or p1 in the message.
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                ((ConversationMenuAction) delegate).invoke(firstArg, secondArg);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                ((ConversationMenuAction) delegate).invoke(firstArg, secondArg);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                // The result cast checks only its type, so a null result passes through as null.
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (List) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            // Only this branch casts the first argument to List before the null check, so a first
            // argument that is not a list throws ClassCastException here.
            case 9: {
                List list = (List) firstArg;
                Intrinsics.checkNotNullParameter(list, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (List) ((OperationDispatcher) delegate).invoke(list, secondArg);
            }
            // Calls a ChatChipsHandler and returns Unit whatever it produced.
            case 11: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                ((ChatChipsHandler) delegate).invoke(firstArg, secondArg);
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Boolean) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            // Cases 13, 14 and 15 share one body, as do 24 to 28 below; only the index value
            // differs.
            case 13: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (List) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (List) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (List) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (String) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 18: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            // Calls a ThemeUpgradeCallback and returns Unit.
            case 19: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                ((ThemeUpgradeCallback) delegate).invoke(firstArg, secondArg);
                return Unit.INSTANCE;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            // Returns ContactsState rather than Conversation, though it also calls an
            // OperationDispatcher.
            case 22: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (ContactsState) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            // The only branch that returns a Completable, produced by an SmsActionHandler.
            case 23: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Completable) ((SmsActionHandler) delegate).invoke(firstArg, secondArg);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (Conversation) ((OperationDispatcher) delegate).invoke(firstArg, secondArg);
            }
            // Catches every unlisted index and expects a BiActionFunction whose result is an
            // MmsPart.
            default: {
                Intrinsics.checkNotNullParameter(firstArg, "p0");
                Intrinsics.checkNotNullParameter(secondArg, "p1");
                return (MmsPart) ((BiActionFunction) delegate).invoke(firstArg, secondArg);
            }
        }
    }
}
