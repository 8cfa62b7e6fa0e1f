/*
 * Reads a single number from a Gson JsonReader, returning whatever Number subtype the
 * implementation chooses.
 */
package calbetec;

import com.google.gson.stream.JsonReader;

public interface NumberReader {
    Number readNumber(JsonReader in);
}
