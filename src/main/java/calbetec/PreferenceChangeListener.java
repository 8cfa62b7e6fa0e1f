/*
 * Bridges shared-preference change callbacks into an RxJava ObservableEmitter. Each callback hands
 * the emitter given at construction, the preferences instance and the changed key to
 * Preferences.emitKeyChange.
 */
package calbetec;

import android.content.SharedPreferences;

import com.dalrira.textmessages.domain.util_sms.Preferences;

import io.reactivex.ObservableEmitter;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ObservableEmitter emitter;

    public PreferenceChangeListener(ObservableEmitter observableEmitter) {
        this.emitter = observableEmitter;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Preferences.emitKeyChange(this.emitter, sharedPreferences, str);
    }
}
