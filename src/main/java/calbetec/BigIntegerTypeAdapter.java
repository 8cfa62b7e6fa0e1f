/*
 * Gson adapter that reads a JSON value as a BigInteger and writes one back, mapping JSON null to
 * Java null.
 */
package calbetec;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token must be consumed with nextNull, or the reader stays on it and the next
        // read fails.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // nextString also accepts numeric tokens, so both 123 and "123" reach the parser.
        String value = reader.nextString();
        try {

            return NumberLimits.parseBigInteger(value);
        } catch (NumberFormatException ex) {
            throw new JsonSyntaxException(new StringBuilder("Failed parsing '").append(value).append("' as BigInteger; at path ")
                            .append(reader.getPreviousPath()).toString(),
                    ex);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value((BigInteger) value);
    }
}
