/*
 * Opens the link of one more-apps entry in a browser when a banner view is tapped. The index picks
 * the entry in AdsConstantSms.moreAppDataList, and the link opens through
 * ChatAct.openLinkInBrowser using the stored activity. Kinds 0 to 3 run the same steps; any other
 * kind makes the click do nothing.
 */
package calbetec;

import android.app.Activity;
import android.util.Log;
import android.view.View;


import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class ClickDispatcher3 implements View.OnClickListener {
    // Selects which click action runs.
    public final int kind;
    /**
     * Cast to ChatAct on every click of kinds 0 to 3, so it must be a ChatAct or the click throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Passed to openLinkInBrowser after a cast to ChatAct, so for kinds 0 to 3 it must also be a
     * ChatAct.
     */
    public final Activity activity;
    /**
     * Position in AdsConstantSms.moreAppDataList, read at click time, so the list must still hold
     * an entry at this index when the user taps.
     */
    public final int index;

    public ClickDispatcher3(Object obj, Activity activity, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                boolean showMoreApps = ChatAct.showingAdSkipped;
                Log.e("ChatAct_Banner__", "ChatAct_MoreAppBanner_click");
                // String.valueOf converts whatever getAppLink returns into the text handed to the
                // browser call.
                String appLink = String.valueOf(AdsConstantSms.moreAppDataList.get(index).getAppLink());
                ChatAct activity = (ChatAct) target;
                // getClass() on the cast target throws NullPointerException if target is null, so
                // a null target fails here before the link opens.
                activity.getClass();
                ChatAct.openLinkInBrowser((ChatAct) this.activity, appLink);
                break;
            case 1:
                boolean showMoreApps0 = ChatAct.showingAdSkipped;
                Log.e("ChatAct_Banner__", "ChatAct_MoreAppBanner_click");
                String appLink0 = String.valueOf(AdsConstantSms.moreAppDataList.get(index).getAppLink());
                ChatAct activity0 = (ChatAct) target;
                activity0.getClass();
                ChatAct.openLinkInBrowser((ChatAct) this.activity, appLink0);
                break;
            case 2:
                boolean showMoreApps1 = ChatAct.showingAdSkipped;
                Log.e("ChatAct_Banner__", "ChatAct_MoreAppBanner_click");
                String appLink1 = String.valueOf(AdsConstantSms.moreAppDataList.get(index).getAppLink());
                ChatAct activity1 = (ChatAct) target;
                activity1.getClass();
                ChatAct.openLinkInBrowser((ChatAct) this.activity, appLink1);
                break;
            case 3:
                boolean showMoreApps3 = ChatAct.showingAdSkipped;
                Log.e("ChatAct_Banner__", "ChatAct_MoreAppBanner_click");
                String appLink3 = String.valueOf(AdsConstantSms.moreAppDataList.get(index).getAppLink());
                ChatAct activity3 = (ChatAct) target;
                activity3.getClass();
                ChatAct.openLinkInBrowser((ChatAct) this.activity, appLink3);
                break;
            default:
                break;
        }
    }
}
