/*
 * Gson adapter that reads with a fixed delegate but, when writing, may switch to an adapter for
 * the value's actual runtime class. A specific adapter found for that class replaces the declared
 * one, while a reflective one replaces it only if the declared adapter is itself reflective.
 */
package calbetec;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapterWrapper extends TypeAdapter {
    public final Gson context;
    public final TypeAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapterWrapper(Gson context, TypeAdapter delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    /**
     * Reading ignores runtime types because the JSON carries no class information, so the delegate
     * decides.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        return this.delegate.read(jsonReader);
    }

    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Type declaredType = this.type;
        Type runtimeType = declaredType;
        // Only plain classes and type variables are refined; null values and other declared types
        // keep the declared type. Example: declared Animal, value a Dog, so the runtime type
        // becomes Dog.
        if (value != null && (declaredType instanceof Class<?> || (declaredType instanceof TypeVariable))) {
            runtimeType = value.getClass();
        }
        TypeAdapter c = this.delegate;
        if (runtimeType != declaredType) {
            TypeToken get = TypeToken.get(runtimeType);
            TypeAdapter c2 = this.context.getAdapter(get);
            if (!(c2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                c = c2;
            } else {
                // A reflective runtime adapter only wins when the declared adapter is reflective too
                TypeAdapter unwrapped = c;
                // Peels wrapper layers to reach the underlying adapter; the self-reference check
                // stops a wrapper whose base is itself from looping forever.
                while (unwrapped instanceof BaseWrapper2) {
                    TypeAdapter base = ((BaseWrapper2) unwrapped).getBase();
                    if (base == unwrapped) {
                        break;
                    }
                    unwrapped = base;
                }
                if (unwrapped instanceof ReflectiveTypeAdapterFactory.Adapter) {
                    c = c2;
                }
            }
        }
        c.write(jsonWriter, value);
    }
}
