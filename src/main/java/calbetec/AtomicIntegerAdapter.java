/*
 * Converts AtomicInteger values to and from JSON numbers for Gson: read parses one int token into
 * a new AtomicInteger, and write emits the current value as a plain number.
 */
package calbetec;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A fractional or out-of-range number fails in nextInt and is rethrown as
        // JsonSyntaxException.
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast is unchecked, so any object other than an AtomicInteger throws
        // ClassCastException; get() takes the value at the moment of writing.
        jsonWriter.value(((AtomicInteger) obj).get());
    }
}
