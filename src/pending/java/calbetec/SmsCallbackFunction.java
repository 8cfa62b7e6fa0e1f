/*
 * A single-method callback that passes its one argument to one of many fixed handlers, chosen by
 * the index given at construction, so each instance acts as a different function. Most branches
 * cast the argument to the type the target expects and return that handler's result, and an
 * argument of the wrong type throws ClassCastException. Indexes 0 through 28 each have their own
 * branch, and every other value, negatives included, falls to the default.
 */
package calbetec;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import com.dalrira.textmessages.data.extensions_sms.CursorExtensionsSmsKt;
import com.dalrira.textmessages.data.receiver_sms.BlockThreadReceiverSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.domain.interactor_sms.InteractorSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.Ads.extensions.ContextExtentionKt;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import java.util.List;

public final class SmsCallbackFunction implements ooO0oOOo {
    /**
     * Picks the branch that every invoke call on this instance takes; it never changes after
     * construction.
     */
    public final int index;

    public SmsCallbackFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.index) {
            case 0:
                return BlockThreadReceiverSms.onBlockResult(obj);
            case 1:
                return BlockThreadReceiverSms.onBlockError((Throwable) obj);
            case 2:
                Menu menu = (Menu) obj;
                boolean adSkipped = ChatAct.showingAdSkipped;
                oooo0Ooo.OooOOO(menu, "it");
                // Returns the same vE constant for any menu, after the menu is passed to
                // oooo0Ooo.OooOOO.
                return vE.OooO00o;
            case 3:
                // Indexes 3 through 10 all target the contact repository, each cast to the
                // argument type that helper takes.
                return ContactRepositoryImplSms.buildQuery((Kk) obj);
            case 4:
                return ContactRepositoryImplSms.filterQuery((Kk) obj);
            case 5:
                return ContactRepositoryImplSms.refineQuery((Kk) obj);
            case 6:
                return ContactRepositoryImplSms.mapContactList((List) obj);
            case 7:
                return ContactRepositoryImplSms.readCursor((Cursor) obj);
            case 8:
                return ContactRepositoryImplSms.readCursorRow((Cursor) obj);
            case 9:
                return ContactRepositoryImplSms.mapNumber((String) obj);
            case 10:
                return ContactRepositoryImplSms.narrowQuery((Kk) obj);
            case 11:
                return ContextExtentionKt.fromBundle((Bundle) obj);
            case 12:
                return Conversation.mapRecipient((Recipient) obj);
            case 13:
                // Indexes 13 through 15 do the same as 3 through 5, but against the conversation
                // repository.
                return ConversationRepositoryImplSms.buildQuery((Kk) obj);
            case 14:
                return ConversationRepositoryImplSms.filterQuery((Kk) obj);
            case 15:
                return ConversationRepositoryImplSms.refineQuery((Kk) obj);
            case 16:
                oO0o0o0o element = (oO0o0o0o) obj;
                // Acts as a type filter: an element of subtype oO0o0oo is returned as it is, and
                // anything else, null included, gives null.
                return element instanceof oO0o0oo ? (oO0o0oo) element : null;
            case 17:
                return CursorExtensionsSmsKt.readRow((Cursor) obj);
            case 18:
                oO0oO0Oo ex = (oO0oO0Oo) obj;
                oooo0Ooo.OooOOO(ex, "ex");
                // The corruption exception is logged as a warning rather than rethrown, and the
                // fixed value O000.Oooo0oo is returned in its place.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return O000.Oooo0oo;
            case 19:
                return InteractorSms.onResult(obj);
            case 20:
                // Indexes 20 through 28 and the default branch all pass a vE argument to MainAct
                // builders.
                return MainAct.mapNavItemVia10((vE) obj);
            case 21:
                return MainAct.toNavItem((vE) obj);
            case 22:
                return MainAct.mapNavItemVia2((vE) obj);
            case 23:
                return MainAct.mapNavItemVia4((vE) obj);
            case 24:
                return MainAct.mapNavItemVia6((vE) obj);
            case 25:
                return MainAct.createNavigationItem((vE) obj);
            case 26:
                return MainAct.createMessageCategoryItem((vE) obj);
            case 27:
                return MainAct.mapMessageCategoryVia10((vE) obj);
            case 28:
                return MainAct.findMessageCategoryIntentMain((vE) obj);
            default:
                return MainAct.messageCategoryArchived((vE) obj);
        }
    }
}
