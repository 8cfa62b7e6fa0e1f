/*
 * Wraps a ChatAct call as a two-argument Kotlin function: the list of chips, plus the attach flag
 * fixed at construction, goes to mediaPermissionRequested, and Unit is returned.
 */
package calbetec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.util.List;

public final class ChatChipsHandler implements Function2
{
    public final ChatAct chatAct;
    public final boolean attachChips;
    
    public ChatChipsHandler(final ChatAct chatAct, final boolean attachChips) {
        this.chatAct = chatAct;
        this.attachChips = attachChips;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Integer n = (Integer)o;
        final List list = (List)o2;
        // The Integer is never used, but a null in either argument still throws here before
        // ChatAct is called.
        Intrinsics.checkNotNullParameter(n, "<unused var>");
        Intrinsics.checkNotNullParameter(list, "chips");
        this.chatAct.mediaPermissionRequested((List)list, this.attachChips);
        return Unit.INSTANCE;
    }
}
