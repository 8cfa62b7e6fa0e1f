package calbetec;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.AppUpdateDialogSms;
import com.dalrira.textmessages.smsapp.Ads.Dialog_sms.ExitDialogWithAdSms;
import com.dalrira.textmessages.smsapp.Ads.extensions.ActivityExtenstionKt;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

import io.reactivex.subjects.PublishSubject;

/**
 * A shared click listener that dispatches on type. The target is cast per case, so a mismatched
 * type fails with ClassCastException on click, not at construction.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ActivityExtenstionKt.dispatchClick((View.OnClickListener) this.target, view);
                return;
            case 1:
                AppUpdateDialogSms.onUpdateClick((AppUpdateDialogSms) this.target, view);
                return;
            case 2:
                ComponentButton.OooO00o((ComponentButton) this.target, view);
                return;
            case 3:
                ComponentFrameLayout.OooO00o((ComponentFrameLayout) this.target, view);
                return;
            case 4:
                ComponentGridView.OooO00o((ComponentGridView) this.target, view);
                return;
            case 5:
                ComponentHorizontalScrollView.OooO00o((ComponentHorizontalScrollView) this.target, view);
                return;
            case 6:
                ComponentImageView.OooO00o((ComponentImageView) this.target, view);
                return;
            case 7:
                ComponentInduceClickView.OooO00o((ComponentInduceClickView) this.target, view);
                return;
            case 8:
                ComponentLinearLayout.OooO00o((ComponentLinearLayout) this.target, view);
                return;
            case 9:
                ComponentListView.OooO00o((ComponentListView) this.target, view);
                return;
            case 10:
                ComponentRelativeLayout.OooO00o((ComponentRelativeLayout) this.target, view);
                return;
            case 11:
                ComponentScrollView.OooO00o((ComponentScrollView) this.target, view);
                return;
            case 12:
                ComponentTextView.OooO00o((ComponentTextView) this.target, view);
                return;
            case 13:
                ComponentWebView.OooO00o((ComponentWebView) this.target, view);
                return;
            case 14:
                ContactsAct this$0 = (ContactsAct) this.target;
                int i = ContactsAct.EMPTY_CODE;
                this$0.getOnBackPressedDispatcher().OooO0Oo();
                return;
            case 15:
                ExitDialogWithAdSms.onExitClicked((ExitDialogWithAdSms) this.target, view);
                return;
            case 16:
                MaterialDatePicker.OooO0OO((MaterialDatePicker) this.target, view);
                return;
            case 17:
                MaxNativeAdView.OooO00o((MaxNativeAd) this.target, view);
                return;
            case 18:
                MoreOfferContainerView.OooO0OO((MoreOfferContainerView) this.target, view);
                return;
            case 19:
                BottomDialog bottomDialog = PremiumBottomSheet.dialog;
                Intrinsics.OooOO0(bottomDialog);
                // The static dialog is dismissed before the purchase screen is started from the
                // sheet's activity.
                bottomDialog.dismiss();
                PremiumBottomSheet this$02 = (PremiumBottomSheet) this.target;
                this$02.activity.startActivity(new Intent(this$02.activity, PurchaseActivity.class));
                return;
            case 20:
                SettingsAct settingsAct = SettingsAct.instance;
                // The holder may contain no dialog. In that case the click does nothing.
                Dialog dialog = (Dialog) ((CancelLambdaHolder) this.target).value;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 21:
                SoundImageView.OooO0O0((SoundImageView) this.target, view);
                return;
            case 22:
                StyledPlayerControlView.OooO0O0((StyledPlayerControlView) this.target, view);
                return;
            case 23:
                TTWebsiteActivity.OooO00o((TTWebsiteActivity) this.target, view);
                return;
            case 24:
                ThemeAct this$04 = (ThemeAct) this.target;
                int i2 = ThemeAct.DEFAULT_ZERO;
                this$04.getOnBackPressedDispatcher().OooO0Oo();
                return;
            case 25:
                ((RecipientView) this.target).hideWithAnimation();
                return;
            case 26:
                ((Function1) this.target).invoke(view);
                return;
            case 27:
                com.applovin.impl.e1.OooO0Oo((com.applovin.impl.e1) this.target, view);
                return;
            case 28:
                ((PublishSubject) this.target).onNext(view);
                return;
            // This handles type 29 and any value not matched above.
            default:
                com.bytedance.sdk.openadsdk.common.mq.OooO00o((com.bytedance.sdk.openadsdk.common.mq) this.target, view);
                return;
        }
    }
}
