/*
 * Function1 that routes setting values into ConversationDetailsViewModel, with the kind choosing
 * the route. Boolean and String kinds wrap the value in a StateReducer or StateReducer3 with a
 * fixed code and pass it to newState. Kinds 7 and 9 write straight to a preference. Kind 2 turns a
 * ringtone URI string into a display title, and any other kind looks up a conversation by thread
 * id. Kinds that only cause side effects return Unit; kind 2 and the default return their lookup
 * result.
 */
package calbetec;

import com.f2prateek.rx.preferences2.Preference;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.smsapp.R;

public final class RingtoneSettingsHandler implements Function1 {

   // Selects which setting this instance handles
   public final int kind;
   public final ConversationDetailsViewModel viewModel;


   public RingtoneSettingsHandler(ConversationDetailsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0: {
            Boolean enabled = (Boolean)obj;
            // The Boolean kinds each pair the value with a different code: 0 uses 12, 1 uses 11, 8
            // uses 13, 5 uses 14 and 4 uses 15.
            StateReducer update = new StateReducer(enabled, 12);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 1: {
            Boolean enabled = (Boolean)obj;
            StateReducer update = new StateReducer(enabled, 11);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 2: {
            String uriString = (String)obj;
            // An empty string is treated the same as no ringtone: "" becomes null and goes
            // straight to the settings_ringtone_none text.
            if (uriString.length() <= 0) {
               uriString = null;
            }
            ConversationDetailsViewModel model = this.viewModel;
            String title;
            // Resolves the ringtone title, falling back to "none"
            if (uriString != null) {
               Uri uri = Uri.parse(uriString);
               if (uri != null) {
                  // A null from parse, getRingtone or getTitle skips to the fallback below. This
                  // kind returns a String rather than Unit.
                  Ringtone ringtone = RingtoneManager.getRingtone(model.context, uri);
                  if (ringtone != null) {
                     title = ringtone.getTitle(model.context);
                     if (title != null) {
                        return title;
                     }
                  }
               }
            }
            title = model.context.getString(R.string.settings_ringtone_none);
            return title;
         }
         case 3: {
            String value = (String)obj;
            // The String kinds use StateReducer3 with codes 8 (kind 3) and 7 (kind 6).
            StateReducer3 update = new StateReducer3(value, 8);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 4: {
            Boolean enabled = (Boolean)obj;
            StateReducer update = new StateReducer(enabled, 15);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 5: {
            Boolean enabled = (Boolean)obj;
            StateReducer update = new StateReducer(enabled, 14);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 6: {
            String value = (String)obj;
            StateReducer3 update = new StateReducer3(value, 7);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 7: {
            // Kinds 7 and 9 do not call newState; they set intPreference or stringPreference
            // directly.
            Integer value = (Integer)obj;
            ((Preference)this.viewModel.intPreference).set(value);
            return Unit.INSTANCE;
         }
         case 8: {
            Boolean enabled = (Boolean)obj;
            StateReducer update = new StateReducer(enabled, 13);
            this.viewModel.newState(update);
            return Unit.INSTANCE;
         }
         case 9: {
            String value = (String)obj;
            ((Preference)this.viewModel.stringPreference).set(value);
            return Unit.INSTANCE;
         }
         default: {
            // The argument must be a Long thread id. The repository result is returned to the
            // caller instead of Unit.
            Long threadId = (Long)obj;
            ConversationRepositorySms repository = this.viewModel.conversationRepo;
            return repository.getConversationSms(threadId);
         }
      }
   }
}
