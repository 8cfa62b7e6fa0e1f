/*
 * Holds process-wide ad settings and app state in one Kotlin singleton: ad unit identifiers,
 * "yes"/"no" switches per screen, interstitial pacing numbers, a shared list of more-app entries,
 * and flags for splash and first-run progress. Every field is a mutable var with no
 * synchronization, so all code that touches them shares the same values for the life of the
 * process. The fields marked @JvmField are exposed to Java callers as plain static fields rather
 * than through getters and setters.
 */
package com.dalrira.textmessages.smsapp.Ads.Utils_sms

import com.google.android.gms.ads.AdView
import com.dalrira.textmessages.smsapp.Ads.Model.moredata_sms.MoreAppDataSms

object AdsConstantSms {
    @JvmField
    var firsttime: Boolean = false


    var archivSelect: Int = 0
    var archived:Boolean = false

    var chatActMasSelect:Int = 0

    @JvmField
    var adViewGoogle: AdView? = null

    @JvmField
    var isSplashInterCall = false
    var isSplashOpenSuccess: Boolean = false
    var isSplashShowed = false
    @JvmField
    var GOOGLE_INTER_FIRSTTIME = "YOUR_INTERSTITIAL_FIRSTTIME_AD_UNIT_ID"
    @JvmField
    var firstTime_Inter_In_mainAct = false
    @JvmField
    var firstTime_Inter_Close = false
    @JvmField
    var is_ads_loaded_once_Priviewact = false

    // static ads keys
    var app_openads = "ca-app-pub-3940256099942544/9257395921--"
    @JvmField
    var GOOGLE_INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    @JvmField
    var G_NATIVEADS_LANGUAGE_ACTIVITY = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
    /**
     * Screen switches are stored as the strings "yes" or "no" rather than Booleans, so whatever
     * reads them has to compare text, and any other spelling matches neither word.
     */
    @JvmField
    var Can_Show_Small_Native_Languageact = "no"
    @JvmField
    var Can_Show_Big_Native_Languageact = "yes"
    @JvmField
    var Will_Show_More_App_Native_LanguageAct_OnFailed =
        "yes"
    @JvmField
    var Will_Show_Only_More_App_Native_LanguageAct = "no"
    var G_NATIVEADS_EXIT_DIALOG = "YOUR_NATIVE_EXIT_DIALOG_AD_UNIT_ID"
    var Can_Show_Native_ExitDialog = "yes"
    var Will_Show_More_App_Native_ExitDialog_OnFailed =
        "yes"
    var Will_Show_Only_More_App_Native_ExitDialog = "no"

    // 2 native
    var G_NATIVEADS2_MAIN_ACTIVITY = "YOUR_NATIVE_MAIN_AD_UNIT_ID"
    var Can_Show_Native2_MainAct = "yes"
    var Will_Show_More_App_Native_Ads_OnFailed =
        "yes"
    var Will_Show_Only_More_App_Native_Ads = "no"

    //banner

    var G_BANNERADS_CHAT_ACTIVITY = "YOUR_BANNER_CHAT_AD_UNIT_ID"
    var Can_Show_Banner_ChatAct = "yes"
    var Will_Show_More_App_Banner_Ads_OnFailed =
        "yes"
    var Will_Show_Only_More_App_Banner_Ads = "no"


    // native banner

    var G_NATIVE_BANNER_THEME_ACTIVITY = "YOUR_NATIVE_BANNER_THEME_AD_UNIT_ID"
    var Can_Show_Native_Banner_ThemeAct = "yes"
    var Show_More_App_N_Banner_Ads_OnFailed =
        "yes"
    var Show_Only_More_App_N_Banner_Ads = "no"


    var isLoadedAdID = false
    var more_app_url = "http://203.0.113.10/moreapps/api/"
    var more_app_ac_name = "photofiltermessag"
    @JvmField
    var updatenow =
        "no"
    var playstore_link = "https://play.google.com/store/apps/details?id="
    @JvmField
    var max_ad_content_rating =
        "PG" // MA = Mature Audience, T = Teen Audience , G = General Audience, PG = Parental Guidance
    /**
     * These three pacing values are plain mutable ints and a long, so callers can overwrite them
     * at runtime and every later reader sees the new value.
     */
    @JvmField
    var ginter_max_inter_ads_show = 1
    @JvmField
    var ginter_gapbetweentwointer = 2
    @JvmField
    var ginter_CountDownTimer: Long = 30000
    var isMoreAdsDataLoadProgress = false
    /**
     * Starts as an empty list shared by all callers; because it is a var, it can also be replaced
     * outright, and code still holding the old list reference will not see the new one.
     */
    @JvmField
    var moreAppDataList: ArrayList<MoreAppDataSms> = ArrayList<MoreAppDataSms>()
    @JvmField
    var adCounter = -1
    @JvmField
    var closeCallPerDialog = true
    @JvmField
    var closeSetDefultPerDialog = true

}
