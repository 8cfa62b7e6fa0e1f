/*
 * Contract for building a Gson TypeAdapter for a type token, given the Gson instance.
 */
package calbetec;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

public interface JsonTypeAdapterFactory {
    TypeAdapter create(Gson mapper, TypeToken typeToken);
}
