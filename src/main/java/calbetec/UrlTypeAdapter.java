/*
 * Gson adapter for URL values. read returns null for a JSON null or for the literal string "null",
 * and otherwise parses the string into a URL. write emits the URL's external form, or a JSON null
 * when the value is null.
 */
package calbetec;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URL;

/**
 * Reads and writes {@link URL} values as JSON strings; the string "null" reads as null.
 */
public class UrlTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {

        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            Object obj = null;
            return obj;
        }


        // Any token other than a string or number makes nextString throw IllegalStateException.
        String readString = jsonReader.nextString();

        // The text "null" is read as no value, the same as a JSON null.
        if (readString.equals("null")) {
            Object obj = null;
            return obj;
        }

        String urlString = readString;

        // A malformed string throws MalformedURLException, which is an IOException and so leaves
        // read through its throws clause.
        return new URL(urlString);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        URL url = (URL)object;
        String externalForm;
        if (url == null) {
            externalForm = null;
        } else {
            externalForm = url.toExternalForm();
        }

        // JsonWriter.value with a null string writes a JSON null, so a null URL round-trips back
        // to null.
        jsonWriter.value(externalForm);
    }

}
