/*
 * Runnable that syncs topic subscriptions through a TopicsSubscriber, holding a partial wake lock
 * while it runs if that permission is granted. run marks the sync as scheduled or running and
 * stops if isGmsCorePresent is false. When the network is down, it registers a connectivity
 * receiver rather than syncing. Otherwise it calls syncTopics and reschedules after
 * mSleepTimeInSeconds on a false result. Permission results are cached in static fields shared by
 * all instances and guarded by STATE_LOCK.
 */
package calbetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.Log;

import java.io.IOException;

public final class TopicSyncTask implements Runnable {
    public static final Object STATE_LOCK = new Object();
    /**
     * Null means the permission has not been checked yet; once set, the value is kept for the life
     * of the class.
     */
    public static Boolean sAccessNetworkStatePermission = null;
    public static Boolean sWakeLockPermission = null;
    public final Context mContext;
    public final Metadata mReference;
    public final long mSleepTimeInSeconds;
    public final TopicsSubscriber mStore;
    public final PowerManager.WakeLock mWakeLock;

    public TopicSyncTask(final TopicsSubscriber store, final Context context, final Metadata metadata, final long mSleepTimeInSeconds) {
        this.mStore = store;
        this.mContext = context;
        this.mSleepTimeInSeconds = mSleepTimeInSeconds;
        this.mReference = metadata;
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
        // may turn off.
        this.mWakeLock = ((PowerManager)context.getSystemService("power")).newWakeLock(1, "wake:com.google.firebase.messaging");
    }
    
    public static boolean hasAccessNetworkStatePermission(final Context context) {
        synchronized (STATE_LOCK) {
            final Boolean sAccessNetworkStatePermission = TopicSyncTask.sAccessNetworkStatePermission;
            boolean booleanValue;
            if (sAccessNetworkStatePermission == null) {
                // The cached value passed in is null, so checkPermission always queries the
                // context here; storing the result lets later calls skip that query.
                booleanValue = checkPermission(context, "android.permission.ACCESS_NETWORK_STATE", sAccessNetworkStatePermission);
            }
            else {
                booleanValue = sAccessNetworkStatePermission;
            }
            TopicSyncTask.sAccessNetworkStatePermission = booleanValue;
            return booleanValue;
        }
    }
    
    public static boolean checkPermission(final Context context, final String str, final Boolean b) {
        final boolean b2 = true;
        // A non-null cached value is returned without a lookup.
        if (b != null) {
            return b;
        }
        boolean b3 = false;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (context.checkCallingOrSelfPermission(str) == 0) {
            b3 = b2;
        }
        // Level 3 is Log.DEBUG, so the missing-permission note appears only when debug logging is
        // enabled for this tag.
        if (!b3 && Log.isLoggable("FirebaseMessaging", 3)) {
            final StringBuilder append = new StringBuilder("Missing Permission: ");
            append.append(str);
            append.append(". This permission should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            Log.d("FirebaseMessaging", append.toString());
        }
        return b3;
    }
    
    public static boolean hasWakeLockPermission(final Context context) {
        synchronized (TopicSyncTask.STATE_LOCK) {
            final Boolean sWakeLockPermission = TopicSyncTask.sWakeLockPermission;
            boolean booleanValue;
            if (sWakeLockPermission == null) {
                booleanValue = checkPermission(context, "android.permission.WAKE_LOCK", sWakeLockPermission);
            }
            else {
                booleanValue = sWakeLockPermission;
            }
            TopicSyncTask.sWakeLockPermission = booleanValue;
            return booleanValue;
        }
    }
    
    /**
     * Returns false when there is no ConnectivityManager or no active network.
     */
    public final synchronized boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.mContext.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        else {
            activeNetworkInfo = null;
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    @Override
    public final void run() {
        final TopicsSubscriber mStore = this.mStore;
        final Context mContext = this.mContext;
        // The permission is checked again in finally, but the cached value never changes once set,
        // so the release decision matches this acquire decision.
        final boolean hasWakeLockPermission = hasWakeLockPermission(mContext);
        final PowerManager.WakeLock mWakeLock = this.mWakeLock;
        if (hasWakeLockPermission) {
            // The timeout lets the system release the lock if run stalls, which is why the release
            // below tolerates a lock that is already released.
            mWakeLock.acquire(WakeLockTimeouts.SYNC_TIMEOUT_MILLIS);
        }
        try {
            mStore.setSyncScheduledOrRunning(true);
            // Without GMS core, the flag is cleared and nothing is synced or rescheduled.
            if (!this.mReference.isGmsCorePresent()) {
                mStore.setSyncScheduledOrRunning(false);
                return;
            }
            // Without ACCESS_NETWORK_STATE the connectivity check is skipped and sync is attempted
            // anyway. When offline, the flag stays true and this task is handed to a
            // ConnectivityChangeReceiver instead of syncing now.
            if (hasAccessNetworkStatePermission(mContext) && !this.isNetworkConnected()) {
                new ConnectivityChangeReceiver(this, this).registerReceiver();
                return;
            }
            // True clears the flag; false leaves it set and schedules another attempt after
            // mSleepTimeInSeconds.
            if (mStore.syncTopics()) {
                mStore.setSyncScheduledOrRunning(false);
            }
            else {
                mStore.scheduleSyncTaskWithDelaySeconds(this.mSleepTimeInSeconds);
            }
        }
        catch (IOException ex3) {
            // An IOException ends this sync without rescheduling, and the flag is cleared.
            final StringBuilder sb = new StringBuilder("Failed to sync topics. Won't retry sync. ");
            sb.append(ex3.getMessage());
            Log.e("FirebaseMessaging", sb.toString());
            mStore.setSyncScheduledOrRunning(false);
        }
        finally {
            if (hasWakeLockPermission(mContext)) {
                try {
                    // release throws a RuntimeException if the timeout already freed the lock;
                    // that exception is caught and only logged.
                    mWakeLock.release();
                }
                catch (RuntimeException ex2) {
                    Log.i("FirebaseMessaging", "TopicsSyncTask's wakelock was already released due to timeout.");
                }
            }
        }
    }
}
