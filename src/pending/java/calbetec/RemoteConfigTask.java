/*
 * Runnable that, when run, invokes one of two static RemoteConfigManagerSms routines for the
 * stored manager.
 */
package calbetec;

import com.dalrira.textmessages.smsapp.Ads.Firebasegetdata_sms.RemoteConfigManagerSms;

public final class RemoteConfigTask implements Runnable {
    public final int mode;
    public final RemoteConfigManagerSms remoteConfigManager;

    public RemoteConfigTask(RemoteConfigManagerSms remoteConfigManagerSms, int i) {
        this.mode = i;
        this.remoteConfigManager = remoteConfigManagerSms;
    }

    @Override
    public final void run() {
        // Mode 0 runs runPrimaryTask; every other value, including negatives, runs
        // runSecondaryTask.
        switch (this.mode) {
            case 0:
                RemoteConfigManagerSms.runPrimaryTask(this.remoteConfigManager);
                return;
            default:
                RemoteConfigManagerSms.runSecondaryTask(this.remoteConfigManager);
                return;
        }
    }
}
