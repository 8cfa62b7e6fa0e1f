/*
 * Handles a failed consent information update by logging the form error's message and then running
 * the failure action it was given.
 */
package calbetec;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/**
 * Failure of PermissionAct's consent information update (kind 29): logs the error and runs the failure action.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Function0<?> onFailed;
    public final int kind;

    public ConsentErrorListener(Function0<?> onFailed, int kind) {
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // A null formError logs the word null instead of throwing; the failure action runs in both
        // cases.
        Log.e("GGGG---", "consent info update failed: " + (formError != null ? formError.getMessage() : null));
        onFailed.invoke();
    }
}
