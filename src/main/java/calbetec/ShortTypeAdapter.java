/*
 * Gson adapter that reads JSON numbers as Short and writes any Number as a short, with JSON null
 * mapping to null in both directions.
 */
package calbetec;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            // nextInt throws NumberFormatException for values it cannot read as an int, which the
            // catch below rethrows as JsonSyntaxException.
            int iNextInt = jsonReader.nextInt();
            // Values up to 65535 are accepted so unsigned 16-bit input is kept.
            if (iNextInt <= 65535 && iNextInt >= -32768) {
                // The cast keeps the low 16 bits, so 65535 becomes -1 and 40000 becomes -25536.
                return Short.valueOf((short) iNextInt);
            }
            // Anything outside -32768 to 65535, such as 70000 or -40000, is rejected, and the
            // message carries the reader's previous path.
            throw new JsonSyntaxException("Lossy conversion from " + iNextInt + " to short; at path " + jsonReader.getPreviousPath());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // Any Number is narrowed by shortValue, so writing 70000 emits 4464.
            jsonWriter.value(number.shortValue());
        }
    }
}
