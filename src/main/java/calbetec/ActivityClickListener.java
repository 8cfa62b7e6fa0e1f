/*
 * Click listener that forwards a tap to one of four static handlers on MainAct, chosen by kind,
 * passing the stored MainAct, Activity and index along with the clicked view.
 */
package calbetec;

import android.app.Activity;
import android.view.View;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final int index;
    public final Activity activity;
    public final MainAct mainAct;
    public ActivityClickListener(MainAct mainAct, Activity activity, int index, int kind) {
        this.kind = kind;
        this.mainAct = mainAct;
        this.activity = activity;
        this.index = index;}

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 each pick their own handler; any other value, negative ones included,
        // falls through to onLoadMoreBannerClick3.
        switch (this.kind) {
            case 0:
                MainAct.onLoadMoreBannerClick0(mainAct, activity, index, view);
                return;
            case 1:
                MainAct.onLoadMoreBannerClick1(mainAct, activity, index, view);
                return;
            case 2:
                MainAct.onLoadMoreBannerClick2(mainAct, activity, index, view);
                return;
            default:
                MainAct.onLoadMoreBannerClick3(mainAct, activity, index, view);
                return;
        }
    }
}
