/*
 * Handles a tap on a more-apps entry by logging the click, looking up the entry at the stored
 * position in AdsConstantSms.moreAppDataList and passing that entry's app link to
 * ThemeAct.Companion.openUrl together with otherActivity. The variant chosen at construction picks
 * a switch branch, but every branch, default included, runs the same three steps, so variant does
 * not change the result.
 */
package calbetec;

import android.util.Log;
import android.view.View;

import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;

public final class MoreAppClickListener implements View.OnClickListener {

    public final int variant;
    public final ThemeAct activity;
    public final ThemeAct otherActivity;
    /**
     * Read only when the click happens, so it indexes moreAppDataList as the list stands at that
     * moment rather than as it stood when the listener was created.
     */
    public final int position;

    public MoreAppClickListener(ThemeAct activity, ThemeAct activityMoreApp, int position, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.otherActivity= activityMoreApp;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThemeAct activitySubMoreApp = activity;
        ThemeAct activityMoreApp = otherActivity;
        int position = this.position;

        // Every variant opens the store link of the tapped app.
        switch (variant) {
            case 0: {
                Log.e("ThemeAct", "MoreAppNativeBannerAd_click");
                // String.valueOf turns a null app link into the text "null" instead of passing
                // null to openUrl.
                String appLink = String.valueOf(AdsConstantSms.moreAppDataList.get(position).getAppLink());

                ThemeAct.Companion.openUrl(activityMoreApp,appLink);
                return;
            }
            case 1: {
                Log.e("ThemeAct", "MoreAppNativeBannerAd_click");
                String appLink = String.valueOf(AdsConstantSms.moreAppDataList.get(position).getAppLink());

                ThemeAct.Companion.openUrl(activityMoreApp,appLink);
                return;
            }
            case 2: {
                Log.e("ThemeAct", "MoreAppNativeBannerAd_click");
                String appLink = String.valueOf(AdsConstantSms.moreAppDataList.get(position).getAppLink());

                ThemeAct.Companion.openUrl(activityMoreApp,appLink);
                return;
            }
            default: {
                Log.e("ThemeAct", "MoreAppNativeBannerAd_click");
                String appLink = String.valueOf(AdsConstantSms.moreAppDataList.get(position).getAppLink());

                ThemeAct.Companion.openUrl(activityMoreApp,appLink);
                return;
            }
        }
    }
}
