/*
 * Shows a language picker built from a fixed list of twelve languages and marks as selected the
 * one whose code matches the language saved in the app's primary store. onCreate runs the whole
 * setup in order: it applies the saved locale, fills the list and adapter, binds the back and done
 * buttons, and sizes the ad placeholders from screen height. On a first install, when online and
 * not premium, it also fills an ad slot, either with a cross-promotion card from the shared
 * more-apps list or through an observer on a shared ad-loading flag. The static loaders request
 * native ads and pass this activity to the listener objects. The three show methods draw into a
 * container they are given, and the two card methods share the static adCounter.
 */
package com.dalrira.textmessages.smsapp.Ui.Language;

import com.google.android.ump.FormError;
import calbetec.PremiumManager;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentForm;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms;
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import java.util.ArrayList;
import java.util.Locale;

import calbetec.ActivityInjector2;
import calbetec.BackPressCallback;
import calbetec.ButtonClickListener;
import calbetec.ChildHierarchyListener;
import calbetec.ConsentDismissListener;
import calbetec.ConsentManager;
import calbetec.ContextInjector;
import calbetec.LanguageAdObserver;
import calbetec.LanguageAdapter;
import calbetec.LanguageItem;
import calbetec.MoreAppClickListener2;
import kotlin.jvm.functions.Function1;
import calbetec.NativeAdListener;
import calbetec.NativeAdLoadedListener;

public class LanguageAct extends ActivityInjector2 {
    public RecyclerView languageList;
    /**
     * Final, so the adapter keeps a reference to this same list; onCreate clears it and refills
     * it, and the selection flags written into its items afterwards appear once
     * notifyDataSetChanged runs.
     */
    public final ArrayList<LanguageItem> languageItems = new ArrayList<>();
    public ImageView doneButton;
    public ImageView backButton;
    public LinearLayout popupLayout;
    /**
     * Static, so it outlives this instance; onCreate overwrites it with the stored language every
     * time the screen is created.
     */
    public static String currentLanguage;
    public SharedPreferences Lang_Sh_pref;
    public LanguageAdapter languageAdapter;
    /**
     * Stays 0 unless onCreate takes the path that is online, not premium and not opened from the
     * main screen. With 0, every media height below falls to the 300-pixel floor, because 0 / 5 =
     * 0 is not above 300.
     */
    public int screenHeight=0;
    public static String previousLanguage; public static String selectedLanguageName, selectedLanguageCode;
    public RelativeLayout bigNativeLayout = null;
    public ShimmerFrameLayout shimmerAdLayout = null;

    public FrameLayout bigNativeContainer = null;
    public RelativeLayout smallNativeLayout = null;
    public FrameLayout smallNativeContainer = null;

    /**
     * injected is reset before the context listener is registered, so the listener runs when the
     * activity's context becomes available, which happens before onCreate.
     */
    public LanguageAct() {
        super(4);
        injected = false;
        addOnContextAvailableListener(new ContextInjector(this, 6));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
       // This can run before onCreate has set the preference handle, so the handle is fetched here
       // when it is still null.
       if (Lang_Sh_pref==null){
           Lang_Sh_pref= PreferenceManager.getDefaultSharedPreferences(LanguageAct.this);}
        int positionLang = Lang_Sh_pref.getInt("language_screen_firsttimeqqq",0 );
        String[] getLanCode = LanguageAct.this.getResources().getStringArray(R.array.entriesLanguagecode);
        // The saved index must lie inside the array and follow its order; an index equal to or
        // above the array length throws here.
        String get_lang = getLanCode[positionLang];
        if (!get_lang.equals("ar")&& !get_lang.equals("ur")){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR); }
        else { getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL); }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
            // Set again in onResume, so the flag is set each time this screen returns to the
            // foreground, not only on creation.
            AppOpenAds.setShowingAd(true);
            Log.e("Message", "language_act_oncreate");
            MyApplication.firebaseAnalytics.logEvent("language_act_oncreate", new Bundle());
            // An empty stored language skips setLocale and leaves the resources configuration as
            // it is.
            String latestLocale = MyApplication.Companion.getPrimaryStore().getLanguage();
            if (latestLocale.length() != 0) {
                setLocale(LanguageAct.this, latestLocale);
            }
            Lang_Sh_pref = PreferenceManager.getDefaultSharedPreferences(this);
            getIntent().getBooleanExtra("isLang", false);
            languageList = (RecyclerView) this.findViewById(R.id.rv_language);
            doneButton = (ImageView) this.findViewById(R.id.ivDone);
            backButton = (ImageView) this.findViewById(R.id.ivBack);
            popupLayout = (LinearLayout) this.findViewById(R.id.llpopus);
            // Compared below against each item's languageCode; an empty or unknown value leaves no
            // item selected.
            currentLanguage = MyApplication.Companion.getPrimaryStore().getLanguage();
            languageItems.clear();
            ArrayList<LanguageItem> getLangugeList = new ArrayList<>();
            // The second argument is the code matched against currentLanguage when the selection
            // is marked; the other arguments are only shown to the user.
            getLangugeList.add(new LanguageItem("English", "en", R.drawable.ic_english1, "English"));
            getLangugeList.add(new LanguageItem("हिंदी", "hi", R.drawable.ic_hindi1, "हिंदी"));
            getLangugeList.add(new LanguageItem("Français", "fr", R.drawable.ic_french1, "Français"));
            getLangugeList.add(new LanguageItem("中国", "zh", R.drawable.ic_mandarin1, "中国"));
            getLangugeList.add(new LanguageItem("Deutsch", "de", R.drawable.ic_deutsch1, "Deutsch"));
            getLangugeList.add(new LanguageItem("Russian", "ru", R.drawable.ic_rasiaa, "Русский"));
            getLangugeList.add(new LanguageItem("عربي", "ar", R.drawable.ic_arabic1, "عربي"));
            getLangugeList.add(new LanguageItem("Português", "pt", R.drawable.ic_portuguese1, "Português"));
            getLangugeList.add(new LanguageItem("日本語", "ja", R.drawable.ic_japneses, "日本語"));
            getLangugeList.add(new LanguageItem("বাংলা", "bn", R.drawable.ic_bengali1, "বাংলা"));
            getLangugeList.add(new LanguageItem("Española", "es", R.drawable.ic_spanish1, "Española"));
            getLangugeList.add(new LanguageItem("اردو", "ur", R.drawable.ic_urdu1, "اردو"));

            languageItems.addAll(getLangugeList);

            languageAdapter = new LanguageAdapter(this, this, this);

            // The adapter is given the activity's own list object, not a copy, so later changes to
            // the items reach it directly.
            languageAdapter.items = languageItems;

            languageAdapter.notifyDataSetChanged();

            languageList.setAdapter(languageAdapter);
            // Mark the currently chosen language as selected
            for (int i = 0; i < languageItems.size(); i++) {
                // Runs after setAdapter, so the second notifyDataSetChanged is what makes the
                // selection visible. At most one item is selected, provided no code appears twice.
                languageItems.get(i).selected = currentLanguage.equals(languageItems.get(i).languageCode);
            }
            languageAdapter.notifyDataSetChanged();

            // The back button gets its listener in both cases, but it is made visible only when
            // the screen is opened from the main screen.
            backButton.setOnClickListener(new ButtonClickListener(this, 0));
            // The done button gets listener variant 1 when MainAct.is_Lang_main is set and variant
            // 2 otherwise.
            if (MainAct.is_Lang_main){
                backButton.setVisibility(View.VISIBLE);
                doneButton.setOnClickListener(new ButtonClickListener(this, 1));
            }else {
                doneButton.setOnClickListener(new ButtonClickListener(this, 2));
            }
            smallNativeLayout = (RelativeLayout) this.findViewById(R.id.rlSmallNativeBanner);
            smallNativeContainer = (FrameLayout) this.findViewById(R.id.flSmallNativeBanner);
            bigNativeLayout = (RelativeLayout) this.findViewById(R.id.rlBigNative);
            adSpace = (Space) this.findViewById(R.id.space);
            shimmerAdLayout = (ShimmerFrameLayout) this.findViewById(R.id.shimmerLayoutAd);
            shimmerMediaHolder = this.findViewById(R.id.shimmerAdMediaHolder);
            shimmerAddLayout = (ShimmerFrameLayout) this.findViewById(R.id.shimmerLayoutAdd);
            bigNativeContainer = (FrameLayout) this.findViewById(R.id.flBigNative);
            // Ads are considered only when all checks pass: not opened from the main screen, not
            // premium, an active network exists, and that network reports internet capability. If
            // any check fails, the ad layouts stay as they were inflated.
            if (!MainAct.is_Lang_main) {
                MyApplication application = MyApplication.Companion.getInstance();
                if (!PremiumManager.getInstance().isPremium()) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) LanguageAct.this.getSystemService(Context.CONNECTIVITY_SERVICE);
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int height = displayMetrics.heightPixels;
                                screenHeight = height;
                                ViewGroup.LayoutParams params = null;
                                if (adSpace != null) {
                                    params = adSpace.getLayoutParams();
                                }
                                if (params != null) {
                                    // A fifth of screen height with no floor, for example 2400 px
                                    // gives 480. The first-install big-native branch sets this
                                    // value again with a 300 floor.
                                    params.height = screenHeight / 5;
                                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    adSpace.setLayoutParams(params);
                                }
                                if (shimmerMediaHolder != null) {
                                    ViewGroup.LayoutParams params2 = shimmerMediaHolder.getLayoutParams();
                                    // A fifth of screen height, clamped to at least 300. For
                                    // example, 1280 px gives 256, so 300 is used, while 2400 px
                                    // gives 480.
                                    int size2 = screenHeight / 5;
                                    if (size2 > 300) {
                                        params2.height = size2;
                                    } else {
                                        params2.height = 300;
                                    }
                                    params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    shimmerMediaHolder.setLayoutParams(params2);
                                }
                                // On a first install ads may be shown; on any later launch both ad
                                // layouts are hidden.
                                if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                                    Log.e("SMS_Message_Inter__", "Languageact is Comming 1st time!!");
                                    // When the more-apps-only flag is yes, the slot is filled from
                                    // the local more-apps list. Otherwise an observer on the
                                    // shared loading flag takes over the slot.
                                    if ("yes".equals(AdsConstantSms.Will_Show_Only_More_App_Native_LanguageAct)) {
                                        // The big layout is preferred when both flags are yes. If
                                        // neither flag is yes, both layouts are hidden.
                                        if ("yes".equals(AdsConstantSms.Can_Show_Big_Native_Languageact)) {
                                            if (bigNativeLayout != null) {
                                                bigNativeLayout.setVisibility(View.VISIBLE);
                                            }
                                            if (smallNativeLayout != null) {
                                                smallNativeLayout.setVisibility(View.GONE);
                                            }
                                            ViewGroup.LayoutParams params3 = null;
                                            if (adSpace != null) {
                                                params3 = adSpace.getLayoutParams();
                                            }
                                            if (params3 != null) {
                                                int temp = screenHeight / 5;
                                                if (temp > 300) {
                                                    params3.height = temp;
                                                } else {
                                                    params3.height = 300;
                                                }
                                                params3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                adSpace.setLayoutParams(params3);
                                            }
                                            // With an empty more-apps list no card is drawn. The
                                            // big shimmer stops animating and the small shimmer is
                                            // hidden.
                                            if (AdsConstantSms.moreAppDataList.size() > 0) {
                                                showCloneBigAd(LanguageAct.this, bigNativeContainer, shimmerAdLayout);
                                            } else {
                                                shimmerAdLayout.stopShimmer();
                                                shimmerAddLayout.setVisibility(View.GONE);
                                            }
                                        } else if ("yes".equals(AdsConstantSms.Can_Show_Small_Native_Languageact)) {
                                            if (smallNativeLayout != null) {
                                                smallNativeLayout.setVisibility(View.VISIBLE);
                                            }
                                            if (bigNativeLayout != null) {
                                                bigNativeLayout.setVisibility(View.GONE);
                                            }
                                            // With an empty list, the small shimmer stops and the
                                            // big shimmer is hidden.
                                            if (AdsConstantSms.moreAppDataList.size() > 0) {
                                                showCloneBannerAd(LanguageAct.this, smallNativeContainer, shimmerAddLayout);
                                            } else {
                                                shimmerAddLayout.stopShimmer();
                                                shimmerAdLayout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            if (smallNativeLayout != null) {
                                                smallNativeLayout.setVisibility(View.GONE);
                                            }
                                            if (bigNativeLayout != null) {
                                                bigNativeLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        // Bound to this activity's lifecycle, so the observer is
                                        // removed when the activity is destroyed.
                                        AdsLoadedSms.isLanguageAdLoadingMutableLiveData.observe(this, new LanguageAdObserver(this, 1));
                                    }
                                } else {
                                    Log.e("SMS_Message_Inter__", "Languageact is Comming 2nd time!!");
                                    if (smallNativeLayout != null) {
                                        smallNativeLayout.setVisibility(View.GONE);
                                    }
                                    if (bigNativeLayout != null) {
                                        bigNativeLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Consent is asked for only on the first launch
            if (MyApplication.Companion.getPrimaryStore().isFirstInstall()) {
                // Consent is handled only on a first install. A consent form already held in the
                // static field is shown; if there is none, the first-time interstitial path is
                // called directly.
                ConsentManager consentManager = ConsentManager.lock.getInstance(this);
                // The error callback ignores the FormError and returns Unit, so a failure while
                // showing the form is not handled here.
                Function1<FormError, Unit> multiFunction = formError -> Unit.INSTANCE;
                ConsentForm consentForm = ConsentManager.consentForm;
                if (consentForm != null) {
                    consentForm.show(this, new ConsentDismissListener(multiFunction, consentManager, this));
                } else {
                    ConsentManager.showFirstTimeInterstitial(this);
                }
            }
             // Registered with this activity as lifecycle owner, so the callback is active only
             // while the activity is started.
             getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 4));
        }

        @Override
        public final void onResume () {
            super.onResume();
            AppOpenAds.setShowingAd(true);
        }

    public ShimmerFrameLayout shimmerAddLayout = null;
    public View shimmerMediaHolder = null;
    public Space adSpace = null;

    /**
     * Builds a native ad request and passes this activity, the container and the shimmer to both
     * listener objects, with variant 1. Rendering and error handling happen in those listeners,
     * not here.
     */
    public static void loadNativeAdPrimary(LanguageAct mycall, Activity context, String nativeAdId, ShimmerFrameLayout shimmerContainer, FrameLayout containerNative) {
        Log.d("lanugage---", "langgg---load start");
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        AdLoader adLoader = builder.forNativeAd(new NativeAdLoadedListener(mycall, context, containerNative, shimmerContainer,1)).withAdListener(new NativeAdListener(mycall, context, containerNative, shimmerContainer,1)).build();
        Bundle extras = new Bundle();
        // Sent as an AdMob network extra, which caps the content rating of the ads that can be
        // served.
        extras.putString("max_ad_content_rating", AdsConstantSms.max_ad_content_rating);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Same request as loadNativeAdPrimary except that both listeners get variant 0.
     */
    public static void loadNativeAdSecondary(LanguageAct mycall,Activity context, String nativeAdId, ShimmerFrameLayout shimmerContainer, FrameLayout containerNative) {
        Log.d("lanugage---", "langgg---load start");
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        AdLoader adLoader = builder.forNativeAd(new NativeAdLoadedListener(mycall, context, containerNative, shimmerContainer,0)).withAdListener(new NativeAdListener(mycall, context, containerNative, shimmerContainer,0)).build();
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", AdsConstantSms.max_ad_content_rating);
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adLoader.loadAd(adRequest);
    }
    /**
     * Draws a cross-promotion card for the next entry of the more-apps list. Precondition: the
     * list is not empty, as onCreate checks first; with an empty list the get call below throws.
     */
    public final void showCloneBigAd(Activity activityMain, FrameLayout flbigNative, ShimmerFrameLayout shmBigNative) {
        shmBigNative.setVisibility(View.GONE);
        View adView;
        // The parent is used only for layout parameters and the view is not attached to it
        // (false). The view is added to the container after removeAllViews, so the container holds
        // a single card.
        adView = activityMain.getLayoutInflater().inflate(R.layout.google_native_ad_view_clone, (ViewGroup) activityMain.findViewById(R.id.nativeAd), false);
        ImageView icon = ((ImageView) adView.findViewById(R.id.adIconClone));
        TextView adName = ((TextView) adView.findViewById(R.id.adNameClone));
        TextView adBodyNative = ((TextView) adView.findViewById(R.id.adBodyClone));
        ImageView adMedia = (ImageView) adView.findViewById(R.id.adMediaClone);
        TextView adCallToActionNative = ((TextView) adView.findViewById(R.id.adCallToActionClone));
        flbigNative.removeAllViews();
        flbigNative.addView(adView);
        // Rotate through the more-apps list
        AdsConstantSms.adCounter++;
        // The counter moves forward first and wraps only when it equals the list size. For
        // example, with 3 entries a counter of 2 becomes 3 and then 0, and a counter of 0 becomes
        // 1. A counter already above the size never wraps, so it must stay below the size.
        if (AdsConstantSms.moreAppDataList.size() == AdsConstantSms.adCounter) {
            AdsConstantSms.adCounter = 0;
        }
        int position = AdsConstantSms.adCounter;
        Glide.with(activityMain.getApplicationContext()).asBitmap().load(AdsConstantSms.moreAppDataList.get(position).getAppIcon()).into(icon);
        adName.setText(AdsConstantSms.moreAppDataList.get(position).getAppName());
        adBodyNative.setText(AdsConstantSms.moreAppDataList.get(position).getAppDescription());
        ViewGroup.LayoutParams params1 = adMedia.getLayoutParams();
        // Same rule as in onCreate: a fifth of screen height with a 300 floor. If screenHeight is
        // still 0, this gives 300.
        int size1 = screenHeight / 5;
        if (size1 > 300) {
            params1.height = size1;
        } else {
            params1.height = 300;
        }
        params1.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        adMedia.setLayoutParams(params1);
        Glide.with(activityMain.getApplicationContext()).asBitmap().load(AdsConstantSms.moreAppDataList.get(position).getAppBanner()).into(adMedia);
        adCallToActionNative.setText(activityMain.getString(R.string.install));
        // Each listener captures the position at draw time. Later rotations do not change what a
        // card already on screen opens.
        adMedia.setOnClickListener(new MoreAppClickListener2(this, activityMain, position, 0));
        adCallToActionNative.setOnClickListener(new MoreAppClickListener2(this, activityMain, position, 1));
    }

    /**
     * Small version of the card: the same rotation on the same static counter, so big and small
     * cards move forward through one shared sequence.
     */
    public final void showCloneBannerAd(Activity activityMain, FrameLayout flbigNative, ShimmerFrameLayout shmBigNative) {
        shmBigNative.setVisibility(View.GONE);
        View adView = activityMain.getLayoutInflater().inflate(R.layout.google_native_banner_ad_view_130_clone, (ViewGroup) activityMain.findViewById(R.id.nativeAd), false);
        ImageView icon = ((ImageView) adView.findViewById(R.id.adIconClone));
        TextView adName = ((TextView) adView.findViewById(R.id.adNameClone));
        TextView adBody = ((TextView) adView.findViewById(R.id.adBodyClone));
        TextView adCallToAction = ((TextView) adView.findViewById(R.id.adCallToActionClone));
        flbigNative.removeAllViews();
        flbigNative.addView(adView);
        AdsConstantSms.adCounter++;
        if (AdsConstantSms.moreAppDataList.size() == AdsConstantSms.adCounter) {
            AdsConstantSms.adCounter = 0;
        }
        int position = AdsConstantSms.adCounter;
        Glide.with(activityMain.getApplicationContext()).asBitmap().load(AdsConstantSms.moreAppDataList.get(position).getAppIcon()).into(icon);
        adName.setText(AdsConstantSms.moreAppDataList.get(position).getAppName());
        adBody.setText(AdsConstantSms.moreAppDataList.get(position).getAppDescription());
        adCallToAction.setText(activityMain.getString(R.string.install));
        // Four click targets, with variants 2 to 5, all carrying the same captured position.
        icon.setOnClickListener(new MoreAppClickListener2(this, activityMain, position, 2));
        adName.setOnClickListener(new MoreAppClickListener2(this, activityMain, position, 3));
        adBody.setOnClickListener(new MoreAppClickListener2(this, activityMain, position, 4));
        adCallToAction.setOnClickListener(new MoreAppClickListener2(this, activityMain, position, 5));
    }

    /**
     * The shimmer is hidden before the ad is checked. If no loaded ad is held, nothing is added
     * and the container keeps whatever it already showed.
     */
    public final void showUnifiedNativeAd(Activity activityMain, FrameLayout flbigNative, ShimmerFrameLayout shmBigNative) {
        shmBigNative.setVisibility(View.GONE);
        NativeAdView adView;
        // The big layout is chosen only when the big-native flag is yes; only that layout
        // registers a MediaView.
        if ("yes".equals(AdsConstantSms.Can_Show_Big_Native_Languageact)) {
            adView = (NativeAdView) activityMain.getLayoutInflater().inflate(R.layout.google_native_ad_view, (ViewGroup) activityMain.findViewById(R.id.nativeAd), false);
        } else {
            adView = (NativeAdView) activityMain.getLayoutInflater().inflate(R.layout.google_native_banner_ad_view_130, (ViewGroup) activityMain.findViewById(R.id.nativeAd), false);
        }
        NativeAd unifiedNativeAd = AdsLoadedSms.languageUnifiedNativeAds;
        if (unifiedNativeAd != null) {
            Log.d("lanugage---", "lang---show");
            adView.setIconView(adView.findViewById(R.id.adIcon));
            adView.setHeadlineView(adView.findViewById(R.id.adName));
            adView.setBodyView(adView.findViewById(R.id.adBodyNative));
            if ("yes".equals(AdsConstantSms.Can_Show_Big_Native_Languageact)) {
                MediaView adMedia = (MediaView) adView.findViewById(R.id.adMedia);
                ViewGroup.LayoutParams params1 = adMedia.getLayoutParams();
                // Media height follows the same fifth-of-screen rule with a 300-pixel floor.
                int size1 = screenHeight / 5;
                if (size1 > 300) {
                    params1.height = size1;
                } else {
                    params1.height = 300;
                }
                params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                adMedia.setLayoutParams(params1);
                adMedia.setOnHierarchyChangeListener(new ChildHierarchyListener(0));
                adView.setMediaView(adMedia);
            }
            adView.setCallToActionView(adView.findViewById(R.id.adCallToActionNative));
            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            // A missing body becomes INVISIBLE and keeps its space. A missing icon becomes GONE,
            // and a missing call to action becomes INVISIBLE.
            if (unifiedNativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
            }
            if (unifiedNativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (unifiedNativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
            }
            // Bound after every asset view has been registered and filled, so the ad is attached
            // to the views that are really shown.
            adView.setNativeAd(unifiedNativeAd);
            flbigNative.removeAllViews();
            flbigNative.addView(adView);
        }
    }

    @Override
    public final void setLocale ( Activity activity, String languageCode){
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        /**
         * The BROWSABLE category limits the match to apps that accept browsable links. When no app
         * resolves, a toast says no browser or store was found.
         */
        public static void openLink (Activity activity, String url){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.no_browser_or_play_store_found, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, R.string.unable_to_open_link, Toast.LENGTH_SHORT).show();
            }
        }
    }
