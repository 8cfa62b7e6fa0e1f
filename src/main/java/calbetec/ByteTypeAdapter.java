/*
 * Gson TypeAdapter that reads a JSON integer into a Byte and writes a Number back as a byte value,
 * with JSON null and Java null mapping to each other in both directions.
 */
package calbetec;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ByteTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader JsonReader) throws IOException {
        int code = 0;
        // The null token must be consumed with nextNull before returning, or the reader would stay
        // positioned on it.
        if (JsonReader.peek() == JsonToken.NULL) {
            JsonReader.nextNull();
            return null;
        }
        try {
            // A value that cannot be read as an int raises NumberFormatException, which is
            // rethrown as Gson's JsonSyntaxException.
            code = JsonReader.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // Values up to 255 are accepted so that unsigned bytes can be read.
        if (code <= 255 && code >= Byte.MIN_VALUE) {
            return (byte) code;
        }
        throw new JsonSyntaxException(new StringBuilder("Lossy conversion from ").append(code).append(" to byte; at path ")
                .append(JsonReader.getPreviousPath()).toString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Number number = (Number) o;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // byteValue truncates, so an Integer 200 is written as -56.
            jsonWriter.value(number.byteValue());
        }
    }
}
