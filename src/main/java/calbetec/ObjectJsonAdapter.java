/*
 * JSON adapter for values whose static type is Object. Reading peeks at the next token and hands
 * off to the list, map, string, double or boolean adapter fetched once from the registry in the
 * constructor. Writing asks the registry for an adapter by the value's runtime class, widened to
 * Map or Collection for their implementations.
 */
package calbetec;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ObjectJsonAdapter extends CacheBase {
    public final AdapterRegistry registry;
    public final CacheBase listAdapter;
    public final CacheBase mapAdapter;
    public final CacheBase stringAdapter;
    public final CacheBase doubleAdapter;
    public final CacheBase booleanAdapter;

    public ObjectJsonAdapter(AdapterRegistry registry) {
        this.registry = registry;
        this.listAdapter = registry.adapter(List.class);
        this.mapAdapter = registry.adapter(Map.class);
        this.stringAdapter = registry.adapter(String.class);
        this.doubleAdapter = registry.adapter(Double.class);
        this.booleanAdapter = registry.adapter(Boolean.class);
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        // Because NUMBER always goes to the Double adapter, a JSON 3 is read back as 3.0.
        switch (reader.peekToken()) {
            case BEGIN_ARRAY:
                return this.listAdapter.fromJson(reader);
            case BEGIN_OBJECT:
                return this.mapAdapter.fromJson(reader);
            case STRING:
                return this.stringAdapter.fromJson(reader);
            case NUMBER:
                return this.doubleAdapter.fromJson(reader);
            case BOOLEAN:
                return this.booleanAdapter.fromJson(reader);
            case NULL:
                // The null token has to be consumed so the reader moves past it before null is
                // returned.
                reader.consumeNull();
                return null;
            default:
                // Any other token cannot begin a value, so reading fails and reports that token
                // and the reader's path.
                throw new IllegalStateException("Expected a value but was " + reader.peekToken() + " at path " + reader.getPath());
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object obj) {
        // obj must not be null, because its runtime class is read straight away.
        Class<?> cls = obj.getClass();
        Class<?> cls2 = Object.class;
        if (cls == cls2) {
            // A plain Object is written as an empty JSON object.
            writer.beginObject();
            // This cast assumes the writer is a Utf8JsonOutput, and the scope is closed directly
            // with a brace right after beginObject.
            Utf8JsonOutput output = (Utf8JsonOutput) writer;
            output.valueIndeterminate = false;
            output.closeScope(3, 5, '}');
            return;
        }
        // Example: a HashMap is written with the Map adapter and an ArrayList with the Collection
        // adapter, so one registration per interface covers every implementation; a String keeps
        // its own class.
        if (Map.class.isAssignableFrom(cls)) {
            cls2 = Map.class;
        } else if (Collection.class.isAssignableFrom(cls)) {
            cls2 = Collection.class;
        } else {
            cls2 = cls;
        }
        this.registry.qualifiedAdapter(cls2, AdapterUtil.EMPTY_ANNOTATIONS, null).toJson(writer, obj);
    }

    public final String toString() {
        return "JsonAdapter(Object)";
    }
}
