/*
 * Runnable that calls one of three static OfflineLicenseHelper routines, chosen by taskType. Each
 * routine receives the stored DRM session, helper and callback. The four-argument constructor
 * takes the type explicitly. The three-argument constructor fixes it at 2, which run handles in
 * its default branch.
 */
package calbetec;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;

public final class LicenseTask implements Runnable {
    public final LicenseCallback callback;
    public final DrmSession drmSession;
    public final OfflineLicenseHelper licenseHelper;
    /**
     * Every value other than 0 and 1 takes the default branch, not only 2.
     */
    public final int taskType;

    public LicenseTask(OfflineLicenseHelper offlineLicenseHelper, LicenseCallback is, DrmSession drmSession, int i) {
        this.taskType = i;
        this.licenseHelper = offlineLicenseHelper;
        this.callback = is;
        this.drmSession = drmSession;
    }

    public LicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, LicenseCallback is) {
        this.taskType = 2;
        this.licenseHelper = offlineLicenseHelper;
        this.drmSession = drmSession;
        this.callback = is;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                LicenseCallback is = this.callback;
                OfflineLicenseHelper offlineLicenseHelper = this.licenseHelper;
                // The arguments go in the order session, helper, callback, which differs from both
                // constructors' parameter order.
                OfflineLicenseHelper.OooO00o(this.drmSession, offlineLicenseHelper, is);
                return;
            case 1:
                LicenseCallback is2 = this.callback;
                OfflineLicenseHelper offlineLicenseHelper2 = this.licenseHelper;
                OfflineLicenseHelper.OooO0OO(this.drmSession, offlineLicenseHelper2, is2);
                return;
            default:
                LicenseCallback is3 = this.callback;
                OfflineLicenseHelper offlineLicenseHelper3 = this.licenseHelper;
                OfflineLicenseHelper.OooO0O0(this.drmSession, offlineLicenseHelper3, is3);
                return;
        }
    }
}
