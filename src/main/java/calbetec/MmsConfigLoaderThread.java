/*
 * Background thread that loads MMS configuration. It reads the mobile country and network codes
 * from the app's current resource configuration and logs them through Timber at debug level. It
 * then passes the manager's application context to the manager's load method, all on this thread
 * once start is called.
 */
package calbetec;

import timber.log.Timber;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class MmsConfigLoaderThread extends Thread {
    public final MmsConfigManager manager;

    public MmsConfigLoaderThread(MmsConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        MmsConfigManager mmsConfigManager = this.manager;
        Resources resource = mmsConfigManager.appContext.getResources();
        Configuration cfg = resource.getConfiguration();
        // Android's Configuration reports 0 for mcc or mnc when the value is undefined, so the log
        // can show 0/0.
        Integer mcc = Integer.valueOf(cfg.mcc);
        Integer mnc = Integer.valueOf(cfg.mnc);
        Timber.Forest logger = Timber.Forest;
        logger.d("MmsConfigManager.loadInBackground(): mcc/mnc: " + mcc + "/" + mnc, new Object[0]);
        Context context = mmsConfigManager.appContext;
        mmsConfigManager.load(context);
    }
}
