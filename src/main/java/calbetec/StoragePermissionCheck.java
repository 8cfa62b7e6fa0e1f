/*
 * Acts as a one-argument function that checks storage permission before gallery work. The argument
 * must be a non-null Integer, although only its nullness is checked. The function asks the view
 * model's permissionManager whether storage access is held. If it is not, it asks the GalleryAct
 * for WRITE_EXTERNAL_STORAGE with request code 0. It returns whether access was already held. Both
 * kind branches behave the same.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.app.ActivityCompat;

import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct;

public final class StoragePermissionCheck implements Function1 {
    public final int kind;
    public final MessagePartViewModel helper;
    public final GalleryAct activity;

    public StoragePermissionCheck(MessagePartViewModel viewModel, GalleryAct galleryAct, int i) {
        kind = i;
        helper = viewModel;
        activity = galleryAct;
    }

    @Override // calbetec.ObjectFunction
    public final Object invoke(Object obj) {
        int kind2 = kind;
        // The cast throws ClassCastException for a non-Integer argument before the null check
        // runs.
        Integer num = (Integer) obj;
        switch (kind2) {
            case 0:
                Intrinsics.checkNotNull(num, "it");
                boolean hasStorageSms = this.helper.permissionManager.hasStorageSms();
                if (!hasStorageSms) {
                    // The request is asynchronous and its outcome reaches the activity with
                    // request code 0, so the false returned here means access was not held at call
                    // time.
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                }
                return hasStorageSms;
            default:
                Intrinsics.checkNotNull(num, "it");
                boolean hasStorageSms2 = this.helper.permissionManager.hasStorageSms();
                if (!hasStorageSms2) {
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                }
                return hasStorageSms2;
        }
    }
}
