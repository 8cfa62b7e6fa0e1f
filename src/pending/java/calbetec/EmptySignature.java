package calbetec;

import java.security.MessageDigest;

public final class EmptySignature implements SignatureKey {
    public static final EmptySignature Instance = new EmptySignature();

    /**
     * Adds no bytes, so this key leaves the digest unchanged.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
