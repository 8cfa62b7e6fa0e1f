package calbetec;

public abstract class Base64Tables {
   /**
    * Only the standard alphabet is kept. The result for the '-_' alphabet is not stored.
    */
   public static final byte[] STANDARD_ALPHABET;

   static {
      BinaryCodecCompanion companion = BinaryCodecCompanion.INSTANCE;
      STANDARD_ALPHABET = BinaryCodec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      BinaryCodec.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
