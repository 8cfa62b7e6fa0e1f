/*
 * Performs one follow-up step of the purchase screen on a PurchaseActivity, picked by the action
 * code given at construction. The codes cover granting premium and moving to the main screen,
 * showing the success or already-subscribed dialogs, filling in subscription prices, reconnecting
 * billing, and showing error toasts or the close button. Premium is recorded both in MyApplication
 * and in PremiumManager. Several branches need activity fields such as successDialog, closeImage
 * or the price views to be set beforehand.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;

public final class PurchaseResultRunnable implements Runnable {

    /**
     * Selects the branch in run; codes outside 0 to 11 fall to the default login-error toast.
     */
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseResultRunnable(PurchaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public void run() {
        switch (this.action) {
            case 0:
                // When coming from the splash flow, success grants premium and goes straight to
                // the main screen with the rate flag set, instead of showing a dialog.
                if (this.activity.isFromSplash) {
                    MyApplication.Companion.setPremiumActive(true);
                    // PremiumManager receives the value just stored in MyApplication, so both hold
                    // the same state.
                    PremiumManager.getInstance().setPremium(MyApplication.Companion.isPremiumActive());
                    Intent i = new Intent(this.activity, MainAct.class);
                    i.putExtra("isRateReviewCalled", true);
                    this.activity.startActivity(i);
                    this.activity.finish();
                    return;
                }
                Dialog dialog = this.activity.successDialog;
                Boolean isShowing = dialog != null ? dialog.isShowing() : null;
                // Throws NullPointerException if successDialog was never created.
                Intrinsics.checkNotNull(isShowing);
                // Does nothing if the dialog is already visible or the activity is destroyed or
                // finishing.
                if (isShowing || this.activity.isDestroyed() || this.activity.isFinishing()) {
                    return;
                }
                Dialog dialog2 = this.activity.successDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
                return;
            case 1:
                // Codes 1 and 2 both just reconnect the billing client.
                this.activity.connectBillingClient();
                return;
            case 2:
                this.activity.connectBillingClient();
                return;
            case 3:
                // Premium granted from the purchase screen itself: log the event, finish this
                // activity and reopen the main screen with the rate flag false.
                MyApplication.Companion.setPremiumActive(true);
                PremiumManager.getInstance().setPremium(MyApplication.Companion.isPremiumActive());
                Log.e("IAP Demo", "purchase_home_intent");
                FirebaseAnalytics firebaseAnalytics = MyApplication.firebaseAnalytics;
                // Throws NullPointerException if the analytics instance was never set.
                Intrinsics.checkNotNull(firebaseAnalytics);
                firebaseAnalytics.logEvent("purchase_home_intent", new Bundle());
                this.activity.finish();
                this.activity.startActivity(new Intent(this.activity, MainAct.class).addFlags(67108864).putExtra("isRateReviewCalled", false));
                return;
            case 4:
                // Prices are filled in only once the map holds at least three entries; otherwise
                // nothing changes. A SKU missing from the map shows as --.
                if (MyApplication.map.size() >= 3) {
                    Log.e("IAP Demo", "purcAct_response_sub");
                    AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_response_sub");
                    TextView fiveUpdraftTextView = this.activity.weeklyPriceText;
                    if (fiveUpdraftTextView != null) {
                        String str = (String) MyApplication.map.get(MyApplication.oneWeekSku);
                        if (str == null) {
                            str = "--";
                        }
                        fiveUpdraftTextView.setText(str);
                    }
                    PurchaseActivity purchaseActivity5 = this.activity;
                    TextView sevenUpdraftTextView = purchaseActivity5.monthlyPriceText;
                    if (sevenUpdraftTextView != null) {
                        String str2 = (String) MyApplication.map.get(MyApplication.monthlySku);
                        if (str2 == null) {
                            str2 = "--";
                        }
                        sevenUpdraftTextView.setText(str2);
                    }
                    PurchaseActivity purchaseActivity6 = this.activity;
                    TextView eightUpdraftTextView = purchaseActivity6.yearlyPriceText;
                    if (eightUpdraftTextView != null) {
                        String str3 = (String) MyApplication.map.get(MyApplication.yearlySku);
                        if (str3 == null) {
                            str3 = "--";
                        }
                        eightUpdraftTextView.setText(str3);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Same handling as code 0.
                if (this.activity.isFromSplash) {
                    MyApplication.Companion.setPremiumActive(true);
                    PremiumManager.getInstance().setPremium(MyApplication.Companion.isPremiumActive());
                    Intent i = new Intent(this.activity, MainAct.class);
                    i.putExtra("isRateReviewCalled", true);
                    this.activity.startActivity(i);
                    this.activity.finish();
                    return;
                }
                Dialog dialog3 = this.activity.successDialog;
                Boolean isShowing2 = dialog3 != null ? dialog3.isShowing() : null;
                Intrinsics.checkNotNull(isShowing2);
                if (isShowing2 || this.activity.isDestroyed() || this.activity.isFinishing()) {
                    return;
                }
                Dialog dialog4 = this.activity.successDialog;
                Intrinsics.checkNotNull(dialog4);
                dialog4.show();
                return;
            case 6:
                Log.e("IAP Demo", "purcAct_alreadySubscribed_show");
                FirebaseAnalytics firebaseAnalytics2 = MyApplication.firebaseAnalytics;
                Intrinsics.checkNotNull(firebaseAnalytics2);
                firebaseAnalytics2.logEvent("purcAct_alreadySubscribed_show", new Bundle());
                PurchaseActivity purchaseActivity7 = this.activity;
                // A new bottom sheet is created on each run and stored in pendingDialog, replacing
                // any earlier one; it cannot be dismissed by touching outside or by back.
                purchaseActivity7.pendingDialog = new BottomSheetDialog(purchaseActivity7, R.style.DialogBottomStyle);
                View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_already_subscribed, null);
                BottomSheetDialog bottomSheetDialog = this.activity.pendingDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.setContentView(view);
                }
                Dialog dialog5 = this.activity.pendingDialog;
                if (dialog5 != null) {
                    Window window = dialog5.getWindow();
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                }
                Dialog dialog6 = this.activity.pendingDialog;
                if (dialog6 != null) {
                    Window window2 = dialog6.getWindow();
                    if (window2 != null) {
                        // Transparent window background.
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                BottomSheetDialog bottomSheetDialog2 = this.activity.pendingDialog;
                if (bottomSheetDialog2 != null) {
                    bottomSheetDialog2.setCanceledOnTouchOutside(false);
                }
                BottomSheetDialog bottomSheetDialog3 = this.activity.pendingDialog;
                if (bottomSheetDialog3 != null) {
                    bottomSheetDialog3.setCancelable(false);
                }
                BottomSheetDialog bottomSheetDialog4 = this.activity.pendingDialog;
                Intrinsics.checkNotNull(bottomSheetDialog4);
                // Reuses the dialog local declared under case 0, since all switch cases share one
                // scope.
                if (!bottomSheetDialog4.isShowing() && (dialog = this.activity.pendingDialog) != null) {
                    dialog.show();
                }
                LinearLayout view3 = (LinearLayout) view.findViewById(R.id.ll_cancel);
                ImageView view2 = (ImageView) view.findViewById(R.id.img_close);
                Intrinsics.checkNotNull(view2);
                // The close icon and the cancel row route to PurchaseClickListener codes 8 and 9;
                // both views must exist in the inflated layout.
                view2.setOnClickListener(new PurchaseClickListener(this.activity, 8));
                Intrinsics.checkNotNull(view3);
                view3.setOnClickListener(new PurchaseClickListener(this.activity, 9));
                return;
            case 7:
                // Codes 7 and 8 both show the no-restore dialog.
                this.activity.showNoRestoreDialog();
                return;
            case 8:
                this.activity.showNoRestoreDialog();
                return;
            case 9:
                PurchaseActivity purchaseActivity8 = this.activity;
                // Code 9 and the default case show the same login message.
                Toast.makeText(purchaseActivity8, purchaseActivity8.getResources().getString(R.string.txt_google_login), Toast.LENGTH_SHORT).show();
                return;
            case 10:
                PurchaseActivity purchaseActivity9 = this.activity;
                Toast.makeText(purchaseActivity9, purchaseActivity9.getResources().getString(R.string.txt_play_store_error), Toast.LENGTH_SHORT).show();
                return;
            case 11:
                ImageView imageView = this.activity.closeImage;
                // Throws NullPointerException if closeImage is not bound.
                Intrinsics.checkNotNull(imageView);
                imageView.setVisibility(0);
                return;
            default:
                PurchaseActivity purchaseActivity10 = this.activity;
                Toast.makeText(purchaseActivity10, purchaseActivity10.getResources().getString(R.string.txt_google_login), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
