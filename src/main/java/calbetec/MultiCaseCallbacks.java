/*
 * One class implements many unrelated callback interfaces, and the caseId given to the constructor
 * picks the behaviour inside the methods that switch on it; methods that do not switch act the
 * same for every caseId. It supplies activity and fragment classes to a caller-id library,
 * rebuilds ExoPlayer objects from Bundles, pads views by window insets, logs billing consume
 * results and stores queried product details in MyApplication.skus. Because each method reads
 * caseId on its own, the same number can mean different things in different methods, so an
 * instance is only useful through the interface whose cases its number matches.
 */
package calbetec;

import androidx.core.graphics.Insets;
import com.google.firebase.inject.Provider;
import androidx.transition.Transition;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.syledor.callerid.CallerIdSDKApplication;
import com.syledor.callerid.ui.activity.CallerSettingActivity;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.util.Collection;
import java.util.List;

public final class MultiCaseCallbacks implements CallerIdSDKApplication.ActivityClassProvider, CallerIdSDKApplication.FragmentClassProvider, ConsumeResponseListener, ProductDetailsResponseListener, com.google.firebase.inject.Deferred.DeferredHandler, Bundleable.Creator, WindowInsetsListener, IInvocationCallbackInvoker, TextInputLayout.LengthCounter, ChangeListener2 {

    /**
     * Read by provide_2 (0, 1, other), fromBundle (7 to 28, other), onApplyWindowInsets (13,
     * other) and onConsumeResponse (4, other).
     */
    public final int caseId;

    @Override // com.syledor.callerid.CallerIdSDKApplication.ActivityClassProvider
    public Class provide_2() {
        MyApplication instance;
        switch (this.caseId) {
            case 0:
                instance = MyApplication.Companion.getInstance();
                return MainAct.class;
            case 1:
                instance = MyApplication.Companion.getInstance();
                return SplashAct.class;
            default:
                instance = MyApplication.Companion.getInstance();
                return CallerSettingActivity.class;
        }
    }

    @Override // com.syledor.callerid.CallerIdSDKApplication.FragmentClassProvider
    public Fragment provide() {
        MyApplication instance = MyApplication.Companion.getInstance();
        return new ScheduleHomeFragment();
    }

    public MultiCaseCallbacks(int caseid) {
        this.caseId = caseid;
    }

    @Override
    public void handle(Provider event) {
    }

    @Override
    public void applyChange(Transition.TransitionListener animatorTransitionListener, Transition transition2, boolean z) {
        animatorTransitionListener.onTransitionStart(transition2, z);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        return (editable != null ? editable.length() : 0);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.caseId) {
            case 7:
                return PercentageRating.CREATOR.fromBundle(bundle);
            case 8:
                return PlaybackException.CREATOR.fromBundle(bundle);
            case 9:
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 10:
                return Player.Commands.CREATOR.fromBundle(bundle);
            case 11:
                return Player.PositionInfo.CREATOR.fromBundle(bundle);
            case 14:
                return Rating.CREATOR.fromBundle(bundle);
            case 16:
                return StarRating.CREATOR.fromBundle(bundle);
            case 19:
                return ThumbRating.CREATOR.fromBundle(bundle);
            case 20:
                return Timeline.CREATOR.fromBundle(bundle);
            case 21:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            case 22:
                return Timeline.Window.CREATOR.fromBundle(bundle);
            case 23:
                return TrackGroup.CREATOR.fromBundle(bundle);
            case 24:
                return TrackGroupArray.CREATOR.fromBundle(bundle);
            case 25:
                return TrackSelectionOverride.CREATOR.fromBundle(bundle);
            case 26:
                return TrackSelectionParameters.fromBundle(bundle);
            case 27:
                return Tracks.CREATOR.fromBundle(bundle);
            default:
                return Tracks.Group.CREATOR.fromBundle(bundle);
        }
    }

    @Override // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
    public void invokeCallback(Invocation invocation) {
        SharedInstances.OooO00o(invocation);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int status;
        switch (this.caseId) {
            case 13:
                status = 0;
                // Throws if the view is null; windowInsetsCompat is not checked and would fail at
                // getInsets instead.
                Intrinsics.checkNotNullParameter(view, "v");
                Insets insets = windowInsetsCompat.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            default:
                status = 0;
                Intrinsics.checkNotNullParameter(view, "v");
                Insets themeInsets = windowInsetsCompat.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(themeInsets, "getInsets(...)");
                view.setPadding(themeInsets.left, themeInsets.top, themeInsets.right, themeInsets.bottom);
                break;
        }
        return windowInsetsCompat;
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public void onConsumeResponse(BillingResult billingResult, String str) {
        int status;
        switch (this.caseId) {
            case 4:
                MyApplication myApplication = MyApplication.Companion.getInstance();
                try {
                    Intrinsics.checkNotNull(billingResult);
                    Log.e("MainApp", "handleConsumedPurchases:= initBillingData ::responseCode::=" + billingResult.getResponseCode() + " ::debugMessage::=" + billingResult.getDebugMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                status = 0;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(str, "purchaseToken");
                break;
        }
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        MyApplication instance = MyApplication.Companion.getInstance();
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(queryProductDetailsResult, "productDetailsResult");
        if (billingResult.getResponseCode() != 0) {
            LogConcat.logError("Query product details failed:= ", billingResult.getDebugMessage(), "MainApp");
            return;
        }
        List productDetailsList = queryProductDetailsResult.getProductDetailsList();
        Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
        // Clearing and refilling under the lock on skus means code that locks the same object
        // never sees the list empty between clear and addAll.
        synchronized (MyApplication.skus) {
            MyApplication.skus.clear();
            MyApplication.skus.addAll((Collection) productDetailsList);
            Log.e("MainApp", "Product details loaded:= " + productDetailsList.size());
        }
    }
}
