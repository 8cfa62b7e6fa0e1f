/*
 * Gson adapter that reads and writes java.net.URI values as JSON strings.
 */
package calbetec;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String next = jsonReader.nextString();
            // The literal string "null" reads back as null, just like a JSON null token.
            if (next.equals("null")) {
                return null;
            }
            return new URI(next);
        } catch (URISyntaxException e) {
            // Malformed URI text surfaces as JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URI uri = (URI) obj;
        // A null URI is written as JSON null; otherwise toASCIIString percent-encodes any
        // non-ASCII characters, so the output is plain ASCII.
        jsonWriter.value(uri == null ? null : uri.toASCIIString());
    }
}
