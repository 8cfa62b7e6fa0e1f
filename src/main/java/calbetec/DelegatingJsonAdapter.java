/*
 * A JSON adapter that forwards reading and writing to another CacheBase assigned to delegate after
 * construction. Until delegate is set, fromJson and toJson throw IllegalStateException, so the
 * delegate must be assigned before the first use. type, fieldName and fieldValue are stored but
 * not read by these methods.
 */
package calbetec;

import java.lang.reflect.Type;

public final class DelegatingJsonAdapter extends CacheBase {
    public final String fieldName;
    public final Object fieldValue;
    /**
     * Mutable and initially null; assigning it is what makes the adapter usable.
     */
    public CacheBase delegate;
    public final Type type;

    public DelegatingJsonAdapter(Type type, String name, Object fieldValue) {
        this.type = type;
        this.fieldName = name;
        this.fieldValue = fieldValue;
    }

    @Override // calbetec.CacheBase
    public final Object fromJson(JsonInput input) {
        CacheBase jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            return jsonAdapter.fromJson(input);
        }
        throw new IllegalStateException("JsonAdapter isn't ready");
    }

    @Override // calbetec.CacheBase
    public final void toJson(JsonOutput output, Object obj) {
        CacheBase jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            jsonAdapter.toJson(output, obj);
            return;
        }
        throw new IllegalStateException("JsonAdapter isn't ready");
    }

    @Override
    public final String toString() {
        CacheBase jsonAdapter = this.delegate;
        // Falls back to the default Object text, so toString works even before the delegate is
        // set.
        return jsonAdapter != null ? jsonAdapter.toString() : super.toString();
    }
}
