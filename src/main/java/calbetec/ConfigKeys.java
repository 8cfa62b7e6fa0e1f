/*
 * Holds three JsonReader.Options name sets, built once at class load, so a parser can match JSON
 * keys by their index in each list; for example, "e" is index 1 in longKeys.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ConfigKeys {
    public static final JsonReader.Options shortKeys;
    public static final JsonReader.Options longKeys;
    public static final JsonReader.Options swipeKeys;

    static {
        shortKeys = JsonReader.Options.of("s", "a");
        longKeys = JsonReader.Options.of("s", "e", "o", "r");
        swipeKeys = JsonReader.Options.of("fc", "sc", "sw", "t", "o");
    }

    public ConfigKeys() {
    }
}
