/*
 * Click handler that closes the bottom sheet held in the static PremiumBottomSheet.dialog field,
 * throwing a null-check exception if that field is still null.
 */
package calbetec;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public DismissDialogClickListener() {
    }

    @Override
    public final void onClick(View it) {
        BottomSheetDialog bottomDialog = PremiumBottomSheet.dialog;
        Intrinsics.checkNotNull(bottomDialog);
        bottomDialog.dismiss();
    }
}
