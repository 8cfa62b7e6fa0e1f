/*
 * Supplies values the chat screen needs, chosen by an index fixed at construction. Most indexes
 * look up one view of the ChatAct by id; index 9 reads the thread id from the launch Intent, and
 * index 20 parses recipient addresses from the Intent's data string. findViewById returns null
 * when the id is not in the current layout, so these lookups only give views once the screen's
 * content has been set.
 */
package calbetec;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_Switch;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

import java.util.ArrayList;

public final class ChatViewProvider implements Function0 {
    /**
     * Selects what invoke returns: indexes 0 to 28 have cases, and any other value yields the
     * gallery view.
     */
    public final int index;
    public final ChatAct activity;

    public ChatViewProvider(ChatAct act, int i) {
        this.index = i;
        this.activity = act;
    }

    /**
     * Each call repeats the lookup or the parsing, and nothing is cached here.
     */
    @Override
    public final Object invoke() {
        ChatAct act = this.activity;
        switch (this.index) {
            case 0:
                return (sms_TextView) act.findViewById(R.id.messagesEmpty);
            case 1:
                boolean showingAdSkipped = ChatAct.showingAdSkipped;
                return (ProgressBar) act.findViewById(R.id.loading);
            case 2:
                return (Group) act.findViewById(R.id.sendAsGroup);
            case 3:
                return act.findViewById(R.id.sendAsGroupBackground);
            case 4:
                return (sms_TextView) act.findViewById(R.id.sendAsGroupTitle);
            case 5:
                return (sms_TextView) act.findViewById(R.id.sendAsGroupSummary);
            case 6:
                return (sms_Switch) act.findViewById(R.id.sendAsGroupSwitch);
            case 7:
                return act.findViewById(R.id.sendAsGroupShadow);
            case 8:
                return (Group) act.findViewById(R.id.composeBar);
            case 9:
                boolean showingAdSkipped2 = ChatAct.showingAdSkipped;
                Intent intent = act.getIntent();
                // A missing Intent and a missing threadId extra both give 0, and the result is a
                // boxed Long.
                return Long.valueOf(intent != null ? intent.getLongExtra("threadId", 0L) : 0L);
            case 10:
                return act.findViewById(R.id.composeDivider);
            case 11:
                return act.findViewById(R.id.messageBackground);
            case 12:
                return (Group) act.findViewById(R.id.scheduledGroup);
            case 13:
                return (sms_TextView) act.findViewById(R.id.scheduledTitle);
            case 14:
                return (sms_TextView) act.findViewById(R.id.scheduledTime);
            case 15:
                return (ImageView) act.findViewById(R.id.scheduledCancel);
            case 16:
                return act.findViewById(R.id.scheduledSeparator);
            case 17:
                return (RecyclerView) act.findViewById(R.id.attachment_smsqk);
            case 18:
                return (Group) act.findViewById(R.id.attaching);
            case 19:
                return (ImageView) act.findViewById(R.id.attach);
            case 20:
                Intent intent2 = act.getIntent();
                if (intent2 != null) {
                    // A null Intent or a null data string falls through to the empty list below.
                    String intentDataString = ChatAct.getIntentDataString(intent2);
                    if (intentDataString != null) {
                        // Part after ':' and before '?', split on ',' or ';', keeping non-empty entries
                        Iterable parts = (Iterable) StringsKt.split(StringsKt.substringBefore(StringsKt.substringAfter(intentDataString, ':', intentDataString), "?", StringsKt.substringAfter(intentDataString, ':', intentDataString)), new String[]{",", ";"}, false, 0);
                        // For 'smsto:111,222?body=x' the part after ':' is '111,222?body=x', the
                        // part before '?' is '111,222', and splitting gives '111' and '222'. With
                        // no ':' or no '?' the whole string is kept at that step.
                        ArrayList<Object> addresses = new ArrayList<>();
                        for (Object part : parts) {
                            // Drops the empty pieces that appear between doubled separators such
                            // as ';;' or after a trailing comma.
                            if (((String) part).length() > 0) {
                                addresses.add(part);
                            }
                        }
                        return addresses;
                    }
                }
                return EmptyList.INSTANCE;
            case 21:
                return act.findViewById(R.id.attachingBackground);
            case 22:
                return (sms_EditText) act.findViewById(R.id.edt_message);
            case 23:
                return (ImageView) act.findViewById(R.id.sim);
            case 24:
                return (TextView) act.findViewById(R.id.simIndex);
            case 25:
                return (sms_TextView) act.findViewById(R.id.counter);
            case 26:
                return (ImageView) act.findViewById(R.id.send_qsmsa);
            case 27:
                return (ImageView) act.findViewById(R.id.camera_smsow);
            case 28:
                return (sms_TextView) act.findViewById(R.id.cameraLabel_smsow);
            default:
                // Reached for index 29 and for any other index outside 0 to 28, including negative
                // ones.
                return (ImageView) act.findViewById(R.id.gallery);
        }
    }
}
