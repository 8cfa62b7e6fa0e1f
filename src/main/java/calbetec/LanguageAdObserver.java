/*
 * Reacts to androidx lifecycle Observer updates in one of two ways, chosen by kind. Kind 0 treats
 * target as a DialogFragment and, once a non-null lifecycle owner arrives, puts the fragment's
 * view into its dialog. Any other kind treats target as LanguageAct and the value as a Boolean. It
 * picks the big or small native layout from two remote flags, then shows a cached ad, starts a
 * load, or hides both layouts. On a null value it starts no load while the shared static flags
 * isLoadingInLanguage or isLanguageLoadingInSplash are set.
 */
package calbetec;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AdsLoadedSms;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;

public final class LanguageAdObserver implements Observer<Object> {
    /**
     * 0 selects the dialog-view branch, and every other value selects the language ad branch.
     */
    public final int kind;
    /**
     * A DialogFragment for kind 0 and a LanguageAct otherwise; it is cast on each change, so a
     * mismatched pair fails with ClassCastException.
     */
    public final Object target;

    public LanguageAdObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A null owner means there is no view lifecycle yet, so nothing is attached.
                if (((LifecycleOwner) obj) != null) {
                    androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                    // A fragment that does not show a dialog keeps its view where it is.
                    if (dialogFragment.getShowsDialog()) {
                        View requireView = dialogFragment.requireView();
                        // A view that already has a parent has been added to a container, which a
                        // dialog fragment rejects with the exception below.
                        if (requireView.getParent() == null) {
                            // Without a dialog there is nowhere to put the view, so the update is
                            // ignored.
                            if (dialogFragment.getDialog() != null) {
                                if (FragmentManager.isLoggingEnabled(3)) {
                                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.getDialog());
                                }
                                dialogFragment.getDialog().setContentView(requireView);
                                return;
                            }
                            return;
                        }
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    return;
                }
                return;
            default:
                // Null, true and false lead to three paths below: load if nothing is loading, show
                // the cached ad, or load again.
                Boolean bool = (Boolean) obj;
                LanguageAct languageAct = (LanguageAct) this.target;
                // The big layout wins when both flags are "yes"; 0 and 8 are View.VISIBLE and
                // View.GONE.
                if ("yes".equals(AdsConstantSms.Can_Show_Big_Native_Languageact)) {
                    View view = languageAct.bigNativeLayout;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    View view2 = languageAct.smallNativeLayout;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    // True shows the cached ad only if languageUnifiedNativeAds exists; false logs
                    // and loads again at once, without looking at the loading flags.
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            if (AdsLoadedSms.languageUnifiedNativeAds != null) {
                                languageAct.showUnifiedNativeAd(languageAct, languageAct.bigNativeContainer, languageAct.shimmerAdLayout);
                                return;
                            }
                            return;
                        }
                        Log.e("lanugage---", "setAdView: languageUnifiedNativeAds = null");
                        LanguageAct.loadNativeAdSecondary(languageAct, languageAct, AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY, languageAct.shimmerAdLayout, languageAct.bigNativeContainer);
                        return;
                    } else if (AdsLoadedSms.isLoadingInLanguage || AdsLoadedSms.isLanguageLoadingInSplash) {
                        // Reached for null while a load is already running here or from the splash
                        // screen.
                        return;
                    } else {
                        // The flag is set before the call, so a further null update during this
                        // load returns early instead of starting a second one.
                        AdsLoadedSms.isLoadingInLanguage = true;
                        Log.d("lanugage---", "language load");
                        LanguageAct.loadNativeAdSecondary(languageAct, languageAct, AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY, languageAct.shimmerAdLayout, languageAct.bigNativeContainer);
                        return;
                    }
                } else if ("yes".equals(AdsConstantSms.Can_Show_Small_Native_Languageact)) {
                    View view3 = languageAct.smallNativeLayout;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    View view4 = languageAct.bigNativeLayout;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            if (AdsLoadedSms.languageUnifiedNativeAds != null) {
                                languageAct.showUnifiedNativeAd(languageAct, languageAct.smallNativeContainer, languageAct.shimmerAddLayout);
                                return;
                            }
                            return;
                        }
                        Log.e("lanugage--- ", "setAdView: languageUnifiedNativeAds = null");
                        LanguageAct.loadNativeAdPrimary(languageAct, languageAct, AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY, languageAct.shimmerAddLayout, languageAct.smallNativeContainer);
                        return;
                    } else if (AdsLoadedSms.isLoadingInLanguage || AdsLoadedSms.isLanguageLoadingInSplash) {
                        return;
                    } else {
                        AdsLoadedSms.isLoadingInLanguage = true;
                        Log.e("lanugage--- ", "setAdView: languageUnifiedNativeAds = null");
                        LanguageAct.loadNativeAdPrimary(languageAct, languageAct, AdsConstantSms.G_NATIVEADS_LANGUAGE_ACTIVITY, languageAct.shimmerAddLayout, languageAct.smallNativeContainer);
                        return;
                    }
                } else {
                    // Neither flag is "yes", so both ad layouts are hidden and no load starts.
                    View view5 = languageAct.smallNativeLayout;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    View view6 = languageAct.bigNativeLayout;
                    if (view6 != null) {
                        view6.setVisibility(8);
                        return;
                    }
                    return;
                }
        }
    }
}
