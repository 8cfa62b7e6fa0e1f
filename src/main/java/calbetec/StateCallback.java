/*
 * Kotlin function whose input type depends on kind. Kind 0 ignores its Unit input and pushes
 * DispatchFunction(28) to the view model; kind 1 wraps the given list in a ListStateUpdater; any
 * other kind treats the input as a thread id and opens the chat screen for it.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.util.List;

public final class StateCallback implements Function1 {

    public final int kind;
    public final ConversationBlockViewModel state;

    public StateCallback(ConversationBlockViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {

        switch (kind) {
            case 0:
                Unit it = (Unit) p0;
                DispatchFunction method =  new DispatchFunction(28);
                state.newState(method);
                break;
           case 1:
              List list =(List) p0;
              ListStateUpdater f   =new ListStateUpdater(list,0);
              state.newState(f);
                break;
            default:
               Long threadId = (Long) p0;
               ConversationBlockViewModel viewModel = state;
               Intrinsics.checkNotNull(threadId);
               long longValue = threadId.longValue();
               // The view model's preferences field must actually hold a Navigator, or this cast
               // throws ClassCastException.
               Navigator navigator = (Navigator) viewModel.preferences;
               // getClass acts as a null check, throwing before the Intent is built if navigator
               // is null.
               navigator.getClass();
               // The query extra is explicitly null, so the chat opens on the thread without a
               // search term.
               Intent putExtra = new Intent(navigator.context, ChatAct.class).putExtra("threadId", longValue).putExtra("query", (String) null);
               Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
               navigator.startActivity(putExtra);
                break;
        }
        return Unit.INSTANCE;
    }
}
