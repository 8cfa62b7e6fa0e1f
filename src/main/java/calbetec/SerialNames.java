/*
 * Prepared JSON key set for Lottie's JsonReader; selectName returns a key's position here, 0 for
 * nm through 3 for hd, or -1 when nothing matches.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SerialNames {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
