package calbetec;

import com.google.gson.reflect.TypeToken;

public interface JsonTypeAdapterFactory {
    /**
     * Given the mapper and the requested type, produces the adapter for that type.
     */
    JsonTypeAdapter create(JsonMapper mapper, TypeToken typeToken);
}
