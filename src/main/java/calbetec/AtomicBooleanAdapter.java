/*
 * Gson adapter that reads a JSON boolean into a new AtomicBoolean and writes an AtomicBoolean as
 * its current plain boolean value.
 */
package calbetec;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast fails with ClassCastException for any object that is not an AtomicBoolean.
        jsonWriter.value(((AtomicBoolean) obj).get());
    }
}
