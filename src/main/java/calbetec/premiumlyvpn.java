/*
 * A static alias with no state: every call reads the flag again from the PremiumManager singleton.
 */
package calbetec;

/** PurchaseActivity's name for the premium flag: reads PremiumManager (AppPreferences' premium key). */
public final class premiumlyvpn {
    private premiumlyvpn() {
    }

    public static boolean getValue() {
        return PremiumManager.getInstance().isPremium();
    }
}
