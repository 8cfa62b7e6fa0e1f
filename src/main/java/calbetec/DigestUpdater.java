/*
 * Single-method contract for feeding bytes and a value into a given MessageDigest.
 */
package calbetec;

import java.security.MessageDigest;

public interface DigestUpdater {

    void updateDigest(byte[] bytes, Object value, MessageDigest digest);
}
