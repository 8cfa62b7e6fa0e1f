/*
 * One click listener shared by several screens. The type chosen at construction picks a branch in
 * onClick, and target is cast to whatever that branch expects, so a mismatched pair fails with
 * ClassCastException on click. The branches go back through the back dispatcher, dismiss a dialog,
 * open PurchaseActivity, hide a recipient view, or pass the clicked view to a Kotlin function or
 * an Rx PublishSubject. Any type without its own case, such as 0 or 15, takes the default branch,
 * which treats target as an mq.
 */
package calbetec;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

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

import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

import io.reactivex.subjects.PublishSubject;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The constructor takes the target first and the type second, the reverse of the field order,
     * so callers must pass them in this order.
     */
    public ClickDispatcher2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 14:
                ContactsAct this$0 = (ContactsAct) this.target;
                int i = ContactsAct.EMPTY_CODE;
                this$0.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 19:
                // The bottom sheet dialog is read from a static field on PremiumBottomSheet, not
                // from target. checkNotNull throws if that field is null, so the sheet must
                // already exist before this click. The sheet is dismissed before PurchaseActivity
                // is started.
                BottomSheetDialog bottomDialog = PremiumBottomSheet.dialog;
                Intrinsics.checkNotNull(bottomDialog);
                bottomDialog.dismiss();
                PremiumBottomSheet this$02 = (PremiumBottomSheet) this.target;
                this$02.activity.startActivity(new Intent(this$02.activity, PurchaseActivity.class));
                return;
            case 20:
                SettingsAct settingsAct = SettingsAct.current;
                // Target is a Ref.ObjectRef holder, so a dialog assigned after the listener was
                // built is still seen here. A null element means there is nothing to dismiss.
                Dialog dialog = (Dialog) ((Ref.ObjectRef) this.target).element;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 24:
                ThemeAct this$04 = (ThemeAct) this.target;
                int i2 = 0;
                this$04.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 25:
                ((RecipientView) this.target).hideWithAnimation();
                return;
            case 26:
                ((Function1) this.target).invoke(view);
                return;
            case 28:
                ((PublishSubject) this.target).onNext(view);
                return;
            default:
                com.bytedance.sdk.openadsdk.common.mq.OooO00o((com.bytedance.sdk.openadsdk.common.mq) this.target, view);
                return;
        }
    }
}
