/*
 * Holds the JSON key names "nm", "hd" and "it" for a Lottie JsonReader.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ResultKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "hd", "it");
}
