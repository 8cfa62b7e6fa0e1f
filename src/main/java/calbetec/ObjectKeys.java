/*
 * Lottie JsonReader option set; selectName returns a key's position here, from 0 to 5.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ObjectKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
