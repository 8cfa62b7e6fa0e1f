/*
 * Computes uppercase hexadecimal MD5 digests of strings, using one shared MessageDigest created at
 * class load.
 */
package calbetec;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Util {
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final MessageDigest MD5_DIGEST;

    static {
        MessageDigest messageDigest;
        try {
            // If MD5 is unavailable, the digest stays null and md5Hex returns an empty string for
            // every input.
            messageDigest = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException unused) {
            messageDigest = null;
        }
        MD5_DIGEST = messageDigest;
    }

    public static String md5Hex(String stringToDigest) {
        MessageDigest messageDigest = MD5_DIGEST;
        // Null or empty input also yields an empty string, not the digest of zero bytes.
        if (messageDigest != null && !TextUtils.isEmpty(stringToDigest)) {
            byte[] bytes = stringToDigest.getBytes(Charset.forName("UTF-8"));
            byte[] digest;
            // the shared MessageDigest is not thread-safe
            synchronized (Md5Util.class) {
                digest = messageDigest.digest(bytes);
            }
            if (digest != null && digest.length != 0) {
                // Each byte becomes two hex characters, so a 16-byte MD5 digest gives 32
                // characters; byte 0xAF splits into nibbles 10 and 15, written as A then F.
                char[] cArr = new char[digest.length << 1];
                int i = 0;
                for (byte b : digest) {
                    int i2 = i + 1;
                    char[] cArr2 = HEX_CHARS;
                    cArr[i] = cArr2[(b & 240) >> 4];
                    i = i2 + 1;
                    cArr[i2] = cArr2[b & 15];
                }
                return new String(cArr);
            }
            return null;
        }
        return "";
    }
}
