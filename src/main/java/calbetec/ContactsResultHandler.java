/*
 * Kotlin Function1 callback for ContactsAct whose type field picks one of two actions. Type 0
 * returns a chosen-contacts map to the calling activity, and any other type only clears the search
 * field.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;

import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

import java.util.HashMap;

public final class ContactsResultHandler implements Function1 {
    public final int type;
    public final ContactsAct activity;

    public ContactsResultHandler(ContactsAct contactsAct, int i) {
        this.type = i;
        this.activity = contactsAct;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        ContactsAct contactsAct = this.activity;
        switch (i) {
            case 0:
                HashMap hashMap = (HashMap) obj;
                Intrinsics.checkNotNull(hashMap);
                sms_EditText searchSms = contactsAct.getSearchSms();
                Intrinsics.checkNotNullExpressionValue(searchSms, "<get-searchSms>(...)");
                // The keyboard is hidden while the activity is still showing, before setResult and
                // finish end it.
                ViewUtils2.hideKeyboard(searchSms);
                Intent putExtra = new Intent().putExtra("chips", hashMap);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                // -1 is Activity.RESULT_OK, and the map travels under the "chips" extra key, so
                // the receiving side must read that key.
                contactsAct.setResult(-1, putExtra);
                contactsAct.finish();
                break;
            default:
                contactsAct.getSearchSms().setText((CharSequence) null);
                break;
        }
        return Unit.INSTANCE;
    }
}
