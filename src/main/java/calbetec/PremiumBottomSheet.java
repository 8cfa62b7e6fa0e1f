/*
 * Shows a premium bottom sheet over the given activity: it inflates the dialog_premium layout,
 * lays it along the bottom at full width, and wires a cancel view and a purchase view to click
 * handlers. The dialog lives in a static field shared by every instance, so show() does nothing
 * while one is visible and otherwise replaces the old reference with a new dialog.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrira.textmessages.smsapp.R;

public final class PremiumBottomSheet {

    /**
     * Shared across all instances; it keeps the most recently built dialog, which holds the
     * activity it was created with.
     */
    public static BottomSheetDialog dialog;
    public final Activity activity;

    public PremiumBottomSheet(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void show() {
        // A dialog cannot be attached to the window of an activity that is finishing or destroyed,
        // so nothing is built then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Dialog dialog = PremiumBottomSheet.dialog;
        if (dialog == null || !dialog.isShowing()) {

            // Initialize the bottom sheet dialog
            PremiumBottomSheet.dialog = new BottomSheetDialog(activity, R.style.DialogBottomStyle);
            LayoutInflater inflater = activity.getLayoutInflater();

            // Inflated without a parent, so the root's XML layout params are not applied; the
            // window size is set explicitly below.
            View dialogView = inflater.inflate(R.layout.dialog_premium, null);

            // Set the content view for the bottom sheet dialog
            BottomSheetDialog dialog2 = PremiumBottomSheet.dialog;
            if (dialog2 != null) {
                dialog2.setContentView(dialogView);
            }

            // Set dialog layout parameters
            Dialog dialog3 = PremiumBottomSheet.dialog;
            if (dialog3 != null) {
                Window window3 = dialog3.getWindow();
                if (window3 != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the
                    // content.
                    window3.setLayout(-1, -2);
                }
            }

            Dialog dialog4 = PremiumBottomSheet.dialog;
            Window window2 = dialog4 != null ? dialog4.getWindow() : null;
            // Throws if the dialog has no window instead of continuing with a null.
            Intrinsics.checkNotNull(window2);
            window2.setGravity(Gravity.BOTTOM);

            Dialog dialog5 = PremiumBottomSheet.dialog;
            if (dialog5 != null) {
                Window window1 = dialog5.getWindow();
                if (window1 != null) {
                    window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            BottomSheetDialog dialog6 = PremiumBottomSheet.dialog;
            if (dialog6 != null) {
                // Taps outside the sheet do not close it, but the back key still cancels it.
                dialog6.setCanceledOnTouchOutside(false);
            }
            BottomSheetDialog dialog7 = PremiumBottomSheet.dialog;
            if (dialog7 != null) {
                dialog7.setCancelable(true);
            }

            Dialog dialog8 = PremiumBottomSheet.dialog;
            if (dialog8 != null) {
                // Both listeners are attached before show() so they run for this display.
                dialog8.setOnShowListener(new DialogShowListener2(15));
            }

            Dialog dialog9 = PremiumBottomSheet.dialog;
            if (dialog9 != null) {
                dialog9.setOnDismissListener(new DismissDispatcher(15));
            }

            // Set up click listeners for the purchase layout and cancel button

            BottomSheetDialog dialog10 = PremiumBottomSheet.dialog;
            Intrinsics.checkNotNull(dialog10);
            // The lookups only find views after setContentView above; the casts require those ids
            // to be an ImageView and a RelativeLayout, and a missing view just gets no listener.
            ImageView ivDialogToolbarActionCancel = (ImageView) dialog10.findViewById(R.id.layCancel);
            BottomSheetDialog dialog11 = PremiumBottomSheet.dialog;
            Intrinsics.checkNotNull(dialog11);
            RelativeLayout relativeLayout = (RelativeLayout) dialog11.findViewById(R.id.laypurchase);

            if (ivDialogToolbarActionCancel != null)
                ivDialogToolbarActionCancel.setOnClickListener(new DismissDialogClickListener());
            if (relativeLayout != null)
                relativeLayout.setOnClickListener(new ClickDispatcher2(this, 19));


            // Show the bottom sheet dialog
            Dialog dialog12 = PremiumBottomSheet.dialog;
            Intrinsics.checkNotNull(dialog12);
            dialog12.show();
        }
    }
}
