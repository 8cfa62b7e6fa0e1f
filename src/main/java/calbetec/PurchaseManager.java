/*
 * Wraps PremiumManager so callers can ask isPurchased; the answer is whatever isPremium reports at
 * the moment of each call.
 */
package calbetec;

/** main_viewModel_sms's name for the premium store: reads PremiumManager (AppPreferences' premium key). */
public final class PurchaseManager {
    private final PremiumManager store;

    private PurchaseManager(PremiumManager store) {
        this.store = store;
    }

    public static PurchaseManager getInstance() {
        // A new wrapper is built on every call and nothing is cached, so each answer is read live.
        return new PurchaseManager(PremiumManager.getInstance());
    }

    public boolean isPurchased() {
        return store.isPremium();
    }
}
