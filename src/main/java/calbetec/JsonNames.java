/*
 * Shares one precompiled table of five JSON keys for JsonReader name matching.
 */
package calbetec;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonNames {

   public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
