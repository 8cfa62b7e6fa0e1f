/*
 * Shared option set for a Lottie JsonReader that selects the JSON keys nm, r and hd.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ConfigHolder2 {

    public static final JsonReader.Options CONFIG = JsonReader.Options.of("nm", "r", "hd");
}
