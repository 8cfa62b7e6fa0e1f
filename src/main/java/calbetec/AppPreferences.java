/*
 * Reads and writes app flags in SharedPreferences: isFirstInstall defaults to true, isPremium to
 * false and getLanguage to "en" while their keys are unset, and setPremium stores the premium
 * flag. The Context constructor opens the "Message_languageeee" file and the MyApplication one
 * opens "IAPPrefData", both in private mode (0 is MODE_PRIVATE), so values written through one are
 * not seen through the other.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrira.textmessages.smsapp.Ui.MyApplication;

public final class AppPreferences {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public static AppPreferences instance;
    public static AppPreferences contextInstance;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(
                "Message_languageeee",
                Context.MODE_PRIVATE
        );
        // One editor is made per instance and reused by every setPremium call.
        editor = prefs.edit();
    }

    public boolean isFirstInstall() {
        return prefs.getBoolean("Message_IS_FIRST_INSTALL_APPwww", true);
    }

    public boolean isPremium() {
        return prefs.getBoolean("IsAppPurchasePremium", false);
    }
public String getLanguage(){
    return prefs.getString("Message_APP_LANGUAGEwww", "en");
}
    public void setPremium(boolean value) {
        editor.putBoolean("IsAppPurchasePremium", value);
        // commit writes to storage synchronously on the calling thread.
        editor.commit();
    }

    public AppPreferences(MyApplication application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("IAPPrefData", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        SharedPreferences.Editor edit = this.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        this.editor = edit;
    }
}
