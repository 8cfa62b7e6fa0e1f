/*
 * Turns a consent outcome kind into an event name, writes it to the error log under a fixed tag
 * and sends the same name as an analytics event.
 */
package calbetec;

import android.util.Log;

import com.dalrira.textmessages.smsapp.Ui.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The three outcomes of PermissionAct's first-launch consent request, as the actions ConsentInfoCallback and
 * ConsentErrorListener run: kind 6 consent given (ads may be requested), 7 the request failed, 8 consent not
 * given. Each records the outcome in the log and in analytics; the flow of the screen goes on either way.
 */
public final class ConsentCallback implements Function0<Unit> {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        String event;
        switch (kind) {
            case 6:
                event = "Consent_Granted";
                break;
            case 7:
                event = "Consent_Failed";
                break;
            // Kind 8 lands here, as does any kind other than 6 and 7.
            default:
                event = "Consent_Not_Granted";
                break;
        }
        Log.e("GGGG---", event);
        // Analytics receives exactly the name written to the log line above.
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, event);
        return Unit.INSTANCE;
    }
}
