/*
 * Base for Gson-stream readers and writers of one value type. nullSafe returns the adapter itself
 * if it is already a NullSafeJsonAdapter and wraps it otherwise, so repeated calls never nest
 * wrappers.
 */
package calbetec;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonTypeAdapter {
    public final NullSafeJsonAdapter nullSafe() {
        if (!(this instanceof NullSafeJsonAdapter)) {
            return new NullSafeJsonAdapter(this);
        }
        return (NullSafeJsonAdapter) this;
    }

    public abstract Object read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, Object obj) throws IOException;
}
