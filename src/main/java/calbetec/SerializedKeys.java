/*
 * Precomputed Lottie JSON key options for six short field names.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SerializedKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
