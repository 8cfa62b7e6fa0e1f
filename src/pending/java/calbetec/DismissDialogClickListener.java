package calbetec;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public DismissDialogClickListener() {
    }

    @Override
    public final void onClick(View it) {
        BottomDialog bottomDialog = PremiumBottomSheet.dialog;
        // Fails fast with an exception if PremiumBottomSheet.dialog is null when clicked.
        Intrinsics.checkNotNull(bottomDialog);
        bottomDialog.dismiss();
    }
}
