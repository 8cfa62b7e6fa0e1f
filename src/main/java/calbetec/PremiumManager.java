/*
 * Keeps the premium flag in a private SharedPreferences file and turns it on from Play Billing
 * purchase updates. getInstance returns one store per running Application, which it finds by
 * reflection on ActivityThread. isPremium reads the single boolean and setPremium commits it.
 * onPurchasesUpdated filters the purchases and acknowledges unacknowledged ones through a lazily
 * built BillingClient. That client's listener is this same store, so its updates come back here.
 */
package calbetec;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The app's one premium store. Every premium reader of the tree (MyApplication, PurchaseManager, premiumlyvpn, and
 * through tools/mend/premium.tsv the LazyFactory / FirebaseAnalyticsPlugin / getPremiumManager() call sites) reads
 * the premium key of calbetec.AppPreferences: key "IsAppPurchasePremium" in the file "IAPPrefData", the file that
 * AppPreferences(MyApplication) opens. prefs and editor are that file, as on AppPreferences.
 *
 * Unpaid until a purchase arrives: the key is set only by the billing client's purchase-updated path below, for a
 * PURCHASED purchase that is acknowledged (already, or by the acknowledging step here answering OK), and by the
 * app's purchase screens after the store has answered. A pending purchase, or one whose acknowledgement fails,
 * leaves it unpaid.
 */
public final class PremiumManager implements PurchasesUpdatedListener {
    private static final String FILE = "IAPPrefData";
    private static final String KEY = "IsAppPurchasePremium";

    private static PremiumManager instance;

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    private final Context context;
    private BillingClient billingClient;

    private PremiumManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        // One editor is kept and reused for every write.
        this.editor = prefs.edit();
    }

    /** The store of the running application. */
    public static synchronized PremiumManager getInstance() {
        Application app = currentApplication();
        // Compared by identity: a different Application object gets a fresh store, so prefs belong
        // to the application found at this call.
        if (instance == null || instance.context != app) {
            instance = new PremiumManager(app);
        }
        return instance;
    }

    public boolean isPremium() {
        return prefs.getBoolean(KEY, false);
    }

    public void setPremium(boolean value) {
        editor.putBoolean(KEY, value);
        // Uses commit rather than apply, so the write is finished when setPremium returns.
        editor.commit();
    }

    /**
     * The purchase-updated path: only an OK result with a PURCHASED purchase counts. An acknowledged one turns
     * premium on; an unacknowledged one is acknowledged first (as MyApplication.acknowledgePurchase does) and
     * turns premium on only when the store answers OK. PENDING and UNSPECIFIED purchases change nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // An OK result with a null list also ends here. The log line records the response code and
        // the debug message.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.d("Billing", "Purchase update: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            // Each purchase is judged on its own, so a list with one PURCHASED item among pending
            // ones still turns premium on. This path only ever writes true.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                setPremium(true);
                continue;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Runs asynchronously: premium turns on only later, inside the callback, and only if
            // the acknowledgement answers OK. The lambda captures this loop's purchase for the
            // log.
            billingClient().acknowledgePurchase(params, result -> {
                Log.d("Billing", "Acknowledge " + purchase.getOrderId() + ": " + result.getResponseCode());
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    setPremium(true);
                }
            });
        }
    }

    /** The client that acknowledges; its purchase updates come back to this store. */
    private synchronized BillingClient billingClient() {
        // Built on first use only, with pending one-time purchases enabled as the builder
        // requires.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .setListener(this)
                    .build();
        }
        return billingClient;
    }

    /** The running Application, as android.app.ActivityThread keeps it (the process has one). */
    private static Application currentApplication() {
        try {
            // Calls the static ActivityThread.currentApplication(); a reflection failure is
            // wrapped in an IllegalStateException.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to open " + FILE + " in", e);
        }
        // A null result throws as well, so getInstance never builds a store without a context.
        throw new IllegalStateException("no application to open " + FILE + " in");
    }
}
