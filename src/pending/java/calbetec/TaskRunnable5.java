/*
 * Packs several unrelated zero-argument actions into one Runnable class. The integer given at
 * construction picks the action, and run performs just that one each time it is called. Ids 0 to
 * 12 each map to a distinct static call or flag change, and every other id falls through to a
 * shared default call.
 */
package calbetec;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms$loadGoogleNativeAd$adLoader$1;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.GoogleInterstitialAdsSms$googleInterstitial$loadCallback$1$onAdLoaded$1;
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.ExitDialogWithAdSms;
import com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms.RemoteConfigManagerSms;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct$googleNativeBannerAd$adLoader$1;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

public final class TaskRunnable5 implements Runnable {
    /**
     * Fixed at construction; it is the only state, so two instances with the same id behave
     * identically.
     */
    public final int taskId;

    public TaskRunnable5(int i) {
        this.taskId = i;
    }

    @Override
    public final void run() {
        // Each branch returns right away, so exactly one action runs per call.
        switch (this.taskId) {
            case 0:
                AdsLoadedSms$loadGoogleNativeAd$adLoader$1.onAdClicked();
                return;
            case 1:
                AlarmManagerSchedulerBroadcastReceiver.OooO00o();
                return;
            case 2:
                // Both flags are set together in this branch, so neither is left set without the
                // other.
                AppOpenAds.Companion.setShowingAd(true);
                ChatAct.showingAdSkipped = true;
                return;
            case 3:
                // This only clears a static flag; nothing else runs.
                ChatAct.cameraLaunched = false;
                return;
            case 4:
                ExitDialogWithAdSms.exitProcess();
                return;
            case 5:
                GoogleInterstitialAdsSms$googleInterstitial$loadCallback$1$onAdLoaded$1.dispatchDismissedToMain();
                return;
            case 6:
                MainAct.onStartAction();
                return;
            case 7:
                MainAct.launchDefaultDialerSettings();
                return;
            case 8:
                MainAct$googleNativeBannerAd$adLoader$1.invokeAdClickedLambda();
                return;
            case 9:
                RemoteConfigManagerSms.fetchRemoteConfig();
                return;
            case 10:
                com.applovin.impl.n7.c();
                return;
            case 11:
                main_viewModel_sms.exitProcess();
                return;
            case 12:
                main_viewModel_sms.exitProcessThird();
                return;
            // Catches any id outside 0 to 12, such as 13 or -1, so an unexpected id still triggers
            // this call rather than doing nothing.
            default:
                main_viewModel_sms.exitProcessAgain();
                return;
        }
    }
}
