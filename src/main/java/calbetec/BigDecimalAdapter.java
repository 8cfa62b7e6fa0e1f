/*
 * Gson type adapter that converts between JSON and BigDecimal. read turns a JSON null into null
 * and parses any other token through its string form, and write emits the value as a JSON number.
 */
package calbetec;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.NumberLimits;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // JsonReader.nextString accepts both quoted strings and bare numbers, so both "1.5" and
        // 1.5 reach the parser as the text 1.5.
        String nextString = jsonReader.nextString();
        try {
            return NumberLimits.parseBigDecimal(nextString);
        } catch (NumberFormatException e10) {
            // A parse failure is rethrown as JsonSyntaxException carrying the offending text and
            // the reader's previous path, with the original exception kept as the cause.
            StringBuilder sb2 = Format2.concatToBuilder("Failed parsing '", nextString, "' as BigDecimal; at path ");
            sb2.append(jsonReader.getPreviousPath());
            throw new JsonSyntaxException(sb2.toString(), e10);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((BigDecimal) obj);
    }
}
