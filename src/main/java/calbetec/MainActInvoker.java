/*
 * Adapts static MainAct callbacks to Function1, passing the activity captured at construction
 * along with the argument cast to the type each callback expects. Kinds 1 and 3 take a Boolean,
 * kind 2 takes an AppTheme, and kind 0 and the default both take an AppUpdateInfo but go to
 * different resolve methods.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class MainActInvoker implements Function1 {
    public final MainAct activity;
    public final int kind;

    public MainActInvoker(MainAct mainAct, int i) {
        this.kind = i;
        this.activity = mainAct;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                return MainAct.resolveAppUpdateRequest(this.activity, appUpdateInfo);
            case 1:
                Boolean bool = (Boolean) obj;
                return MainAct.mapConversationsSelectedByFlag(this.activity, bool);
            case 2:
                AppTheme appTheme = (AppTheme) obj;
                return MainAct.resolveCreateRequest(this.activity, appTheme);
            case 3:
                Boolean bool2 = (Boolean) obj;
                return MainAct.handleDrawerOpen(this.activity, bool2);
            default:
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                // Every kind outside 0 to 3 lands here, so kind 4 or 9 alike resumes an update
                // request.
                return MainAct.resolveResumeUpdateRequest(this.activity, appUpdateInfo2);
        }
    }
}
