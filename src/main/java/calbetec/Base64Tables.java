/*
 * Holds the standard Base64 alphabet as a byte array, built once in the static initializer by
 * UTF-8 encoding the 64-character string through okio.
 */
package calbetec;

import okio.ByteString;

public abstract class Base64Tables {
   public static final byte[] STANDARD_ALPHABET;

   static {
      ByteString.Companion companion = ByteString.Companion;
      STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
      ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
