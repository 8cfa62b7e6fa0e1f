/*
 * Both kinds work through LanguageAct's static fields. selectedLanguageCode and
 * selectedLanguageName hold an unconfirmed pick, and currentLanguage holds the applied language.
 * Every click clears the pick, so the next opening starts without one. Done resolves the code,
 * writes it through saveLanguage to two stores, updates currentLanguage, applies the locale, and
 * only then starts MainAct or simply finishes.
 */
package calbetec;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import java.util.Arrays;

/**
 * The two buttons of LanguageAct. Kind 0 is back: the screen closes. Kinds 1 (opened from the conversation
 * list) and 2 (first run) are done: the chosen language (LanguageAct.selectedLanguageCode, or the stored one
 * when nothing was tapped) is saved to the language store with its name (when one was tapped) and its position in
 * entriesLanguagecode (read for the layout direction) and applied; the first run then clears the first-launch flag and goes on to MainAct,
 * while kind 1 only closes the screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /** The language store's keys (MyApplication's primary store: AppPreferences over "Message_languageeee"). */
    static final String KEY_LANGUAGE = "Message_APP_LANGUAGEwww";
    /** The chosen language's name, which the settings screen's language row shows (SettingsController2). */
    static final String KEY_NAME = "name";
    /**
     * Only kind 2 writes this flag, and it always writes false.
     */
    static final String KEY_FIRST_INSTALL = "Message_IS_FIRST_INSTALL_APPwww";
    /** LanguageAct's position key in the default preferences. */
    static final String KEY_POSITION = "language_screen_firsttimeqqq";

    public final LanguageAct activity;
    public final int kind;

    public ButtonClickListener(LanguageAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Log.e("Message", "language_back_click");
            // a pick counts only when done is pressed
            LanguageAct.selectedLanguageCode = null;
            LanguageAct.selectedLanguageName = null;
            activity.finish();
            return;
        }
        // Fallback order: the tapped code, else the current language, else "en" when both are null
        // or empty.
        String code = LanguageAct.selectedLanguageCode != null ? LanguageAct.selectedLanguageCode : LanguageAct.currentLanguage;
        if (code == null || code.isEmpty()) {
            code = "en";
        }
        Log.e("Message", "language_done_click " + code);
        // The language is saved before the locale is applied, so the stored value is already
        // present when the new locale takes effect.
        saveLanguage(code, kind == 2);
        LanguageAct.currentLanguage = code;
        LanguageAct.selectedLanguageCode = null;
        LanguageAct.selectedLanguageName = null;
        activity.setLocale(activity, code);
        if (kind == 2) {
            // MainAct is started before finish(), so the first run goes on to the main screen
            // instead of closing the app.
            activity.startActivity(new Intent(activity, MainAct.class));
        }
        activity.finish();
    }

    private void saveLanguage(String code, boolean firstRun) {
        // The primary store's shared editor; everything put below is written together by the
        // commit.
        SharedPreferences.Editor editor = MyApplication.Companion.getPrimaryStore().editor;
        editor.putString(KEY_LANGUAGE, code);
        // With no tap, the previously stored name is left unchanged, so it stays paired with the
        // current language.
        if (LanguageAct.selectedLanguageName != null) {
            editor.putString(KEY_NAME, LanguageAct.selectedLanguageName);
        }
        if (firstRun) {
            editor.putBoolean(KEY_FIRST_INSTALL, false);
        }
        // commit() writes synchronously, so the values are stored before the locale changes and
        // MainAct starts.
        editor.commit();
        // indexOf gives -1 for a code missing from entriesLanguagecode. In that case the earlier
        // position is kept rather than overwritten.
        int position = Arrays.asList(activity.getResources().getStringArray(R.array.entriesLanguagecode)).indexOf(code);
        if (position >= 0) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(KEY_POSITION, position).apply();
        }
    }
}
