/*
 * Supplies three ChatAct values through Function0, chosen by index: 0 gives the chips
 * RecyclerView, 1 the launching Intent's "query" string extra, and any other index the message
 * list RecyclerView. The query is never null, since a missing Intent or extra yields an empty
 * string.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class ChatListProvider implements Function0 {
  public final int index;
  public final ChatAct act;

  public ChatListProvider(ChatAct chatAct, int i) {
    this.index = i;
    this.act = chatAct;
  }

  @Override
  public final Object invoke() {
    ChatAct act = this.act;
    switch (this.index) {
      case 0:
        boolean adSkipped = ChatAct.showingAdSkipped;
        return (RecyclerView) act.findViewById(R.id.chips_smsqk);
      case 1:
        boolean adSkipped1 = ChatAct.showingAdSkipped;
        Intent intent = act.getIntent();
        if (intent != null) {
          String stringExtra = intent.getStringExtra("query");
          if (stringExtra != null) {
            return stringExtra;
          }
        }
        return "";
      default:
        boolean adSkipped2 = ChatAct.showingAdSkipped;
        return (RecyclerView) act.findViewById(R.id.messageList_smsqk);
    }
  }
}
