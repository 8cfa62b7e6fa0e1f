/*
 * Feeds purchases built from billing-library JSON straight into PremiumManager's purchase-updated
 * callback. After each delivery it checks three readers of the premium state and, on success, the
 * stored flag. An OK response with an acknowledged, purchased item turns premium on; pending,
 * unacknowledged or non-OK deliveries must leave every reader off.
 */
package calbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The one premium store: unpaid by default; only a purchase handed to its purchase-updated listener turns it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumStoreTest {

    /**
     * The token is also built into the order id, so each test's purchase is distinct; jsonState is
     * the raw purchaseState that the library parses, and acknowledged goes in as a JSON boolean.
     */
    private static Purchase purchase(String token, int jsonState, boolean acknowledged) throws JSONException {
        String json = "{\"orderId\":\"GPA.0000-" + token + "\",\"packageName\":\"com.dalrira.textmessages.smsapp\","
                + "\"productId\":\"yearly\",\"purchaseTime\":1700000000000,\"purchaseState\":" + jsonState
                + ",\"purchaseToken\":\"" + token + "\",\"acknowledged\":" + acknowledged + ",\"autoRenewing\":true}";
        return new Purchase(json, "");
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void deliver(int code, Purchase p) {
        PremiumManager.getInstance().onPurchasesUpdated(result(code), Collections.singletonList(p));
        // Runs the work queued on the main looper, so state the manager posts there is in place
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * All three readers must stay false; premium turning on in any one of them fails the test.
     */
    private static void assertUnpaid() {
        assertFalse(PremiumManager.getInstance().isPremium());
        assertFalse(PurchaseManager.getInstance().isPurchased());
        assertFalse(premiumlyvpn.getValue());
    }

    @Test
    public void unpaidByDefault() {
        assertUnpaid();
    }

    @Test
    public void acknowledgedPurchaseTurnsPremiumOnForEveryReader() throws Exception {
        Purchase p = purchase("tok-ack", 0, true);
        // The library maps raw state 0 to PURCHASED.
        assertEquals(Purchase.PurchaseState.PURCHASED, p.getPurchaseState());
        deliver(BillingClient.BillingResponseCode.OK, p);
        assertTrue(PremiumManager.getInstance().isPremium());
        assertTrue(PurchaseManager.getInstance().isPurchased());
        assertTrue(premiumlyvpn.getValue());
        // the key of AppPreferences(MyApplication): "IsAppPurchasePremium" in "IAPPrefData"
        Context app = RuntimeEnvironment.getApplication();
        // The flag is also persisted in shared preferences, so it is read back from there too.
        assertTrue(app.getSharedPreferences("IAPPrefData", 0).getBoolean("IsAppPurchasePremium", false));
    }

    @Test
    public void unacknowledgedPurchaseStaysUnpaidWhenNoStoreAcknowledgesIt() throws Exception {
        deliver(BillingClient.BillingResponseCode.OK, purchase("tok-unack", 0, false));
        assertUnpaid();
    }

    @Test
    public void pendingPurchaseStaysUnpaid() throws Exception {
        Purchase p = purchase("tok-pending", 4, true);
        // Raw state 4 reads back as PENDING.
        assertEquals(Purchase.PurchaseState.PENDING, p.getPurchaseState());
        deliver(BillingClient.BillingResponseCode.OK, p);
        assertUnpaid();
    }

    @Test
    public void failedUpdateStaysUnpaid() throws Exception {
        // The purchase itself is acknowledged and purchased; only the USER_CANCELED code keeps
        // premium off.
        deliver(BillingClient.BillingResponseCode.USER_CANCELED, purchase("tok-cancel", 0, true));
        assertUnpaid();
    }
}
