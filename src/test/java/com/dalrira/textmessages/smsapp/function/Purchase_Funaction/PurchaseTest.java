/*
 * Runs the purchase flow as one sequence against PremiumManager's shared singleton. It checks the
 * unpaid start, where PurchaseActivity shows its three plan rows and ThemeAct its native banner.
 * It then delivers a purchase through onPurchasesUpdated and checks that premium is on, the banner
 * is gone, and restore shows the success sheet. The order matters: the later checks depend on the
 * premium state the middle step sets on the singleton.
 */
package com.dalrira.textmessages.smsapp.function.Purchase_Funaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calbetec.PremiumManager;

/** The purchase screen while unpaid, a purchase the test delivers, the ads it hides, and restore. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Builds a new ThemeAct on every call, so the banner's visibility reflects the premium state
     * at the moment of creation.
     */
    private static int themeAdVisibility() {
        ThemeAct theme = Robolectric.buildActivity(ThemeAct.class).setup().get();
        idle();
        return theme.findViewById(R.id.rlNativeBanner).getVisibility();
    }

    @Test
    public void threePlansThenAPurchaseTurnsPremiumOnHidesAdsAndRestoreFindsIt() throws Exception {
        assertFalse(PremiumManager.getInstance().isPremium());
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idle();
        for (int plan : new int[] {R.id.rl_weekly, R.id.rl_monthly, R.id.rl_yearly}) {
            // isShown is true only when the view and all its ancestors are visible.
            assertTrue(screen.findViewById(plan).isShown());
        }
        assertEquals(View.VISIBLE, themeAdVisibility());

        // the test's own call stands for the store's answer to a completed, acknowledged purchase
        Purchase yearly = new Purchase("{\"orderId\":\"GPA.0000-1\",\"productId\":\"yearly\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"tok-1\",\"acknowledged\":true,\"autoRenewing\":true}", "");
        // An OK response code paired with the one purchase; premium is expected to be on once
        // idle() has run.
        PremiumManager.getInstance().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(yearly));
        idle();
        assertTrue(PremiumManager.getInstance().isPremium());
        assertEquals(View.GONE, themeAdVisibility());

        // A new PurchaseActivity, so the restore runs on a screen created while already premium.
        PurchaseActivity again = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        idle();
        again.findViewById(R.id.txt_restore_purchase).performClick();
        idle();
        assertTrue("restore shows the success sheet", again.successDialog.isShowing());
    }
}
