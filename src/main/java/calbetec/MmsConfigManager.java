/*
 * Builds one MmsConfig per active SIM subscription and keeps them in a map by subscription id.
 * load reads the active subscriptions, gives each a resource context for its mobile country and
 * network codes, and swaps the finished map in under a lock. appContext and subscriptionManager
 * must be set before load runs, since it reads both.
 */
package calbetec;

import timber.log.Timber;
import com.android.mms.service_alt.MmsConfig;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.ArrayMap;

import java.util.List;

public final class MmsConfigManager {
    public static volatile MmsConfigManager INSTANCE = new MmsConfigManager();

    public Context appContext;
    public SubscriptionManager subscriptionManager;

    public final IndexedTask loadRunnable = new IndexedTask(this, 2);

    public final ArrayMap<Integer, MmsConfig> subscriptionConfigs = new ArrayMap<>();

    public final void load(Context context) {
        List<SubscriptionInfo> subInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        // With no active subscriptions the method returns early and the previously loaded configs
        // stay in place.
        if (subInfoList == null || subInfoList.size() < 1) {
            Timber.w("MmsConfigManager.load -- empty getActiveSubInfoList", new Object[0]);
            return;
        }

        final ArrayMap<Integer, MmsConfig> newSubscriptionConfigs = new ArrayMap<>();
        for (SubscriptionInfo subInfo : subInfoList) {
            final Configuration config = new Configuration();
            // Only a subscription reporting 0 for both codes falls back to the app configuration's
            // codes; for example mcc 310 with mnc 0 is not both zero, so 310/0 is used as given.
            if (subInfo.getMcc() == 0 && subInfo.getMnc() == 0) {
                Configuration mainConfiguration = appContext.getResources().getConfiguration();
                config.mcc = mainConfiguration.mcc;
                config.mnc = mainConfiguration.mnc;
                Timber.v("MmsConfigManager.load -- no mcc/mnc for sub: " + subInfo
                        + " using mcc/mnc from main context: " + config.mcc + "/" + config.mnc, new Object[0]);
            } else {
                Timber.v("MmsConfigManager.load -- mcc/mnc for sub: " + subInfo, new Object[0]);
                config.mcc = subInfo.getMcc();
                config.mnc = subInfo.getMnc();
            }

            // The configuration context resolves resources qualified by these codes, and each
            // MmsConfig is built from it.
            final Context configurationContext = context.createConfigurationContext(config);
            newSubscriptionConfigs.put(subInfo.getSubscriptionId(), new MmsConfig(configurationContext, 0));
        }

        // Building the new map first, then clearing and refilling under the lock, means readers
        // synchronizing on the same map never see a half-filled set.
        synchronized (subscriptionConfigs) {
            subscriptionConfigs.clear();
            subscriptionConfigs.putAll(newSubscriptionConfigs);
        }
    }
}
