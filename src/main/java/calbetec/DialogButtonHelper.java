/*
 * Builds cancel and confirm buttons on a DialogBuilder and shows or dismisses an AlertDialogLike
 * to match a wanted state. Each button gets a SubjectClickListener holding the given Subject and a
 * code: 1 for cancel and 0 for confirm.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.R;

import io.reactivex.subjects.Subject;

public abstract class DialogButtonHelper {
    public static final DialogBuilder setCancelButton(DialogBuilder dialogBuilder, Subject subject) {
        // Clears the AppOpenAds showing flag, while the confirm helper sets it, so whichever
        // helper runs last decides its value.
        AppOpenAds.Companion.setShowingAd(false);
        DialogBuilder negativeButton = dialogBuilder.setNegativeButton(R.string.button_cancel, new SubjectClickListener(subject, 1));
        return negativeButton;
    }

    public static final DialogBuilder setConfirmButton(DialogBuilder dialogBuilder, int i, Subject subject) {
        AppOpenAds.Companion.setShowingAd(true);
        DialogBuilder positiveButton = dialogBuilder.setPositiveButton(i, new SubjectClickListener(subject, 0));
        return positiveButton;
    }

    public static final void setDialogVisible(AlertDialogLike alertDialogLike, boolean z) {
        if (alertDialogLike.isShowing() && !z) {
            alertDialogLike.dismiss();
        } else if (alertDialogLike.isShowing() || !z) {
        } else {
            alertDialogLike.show();
        }
    }
}
