// Stand-in for the open-measurement SDK's argument checks (bundled in the ad SDKs), declared nowhere in the tree: VerificationVendor.create rejects a null or empty vendor key or parameters, SessionContext.createSession a null script or vendor list.
package calbetec;

public final class FeatureFlags {
    public static void checkNotNullOrEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
