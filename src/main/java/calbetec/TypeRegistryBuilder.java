/*
 * A fluent builder: each register call puts a type's handler into a HashMap and returns the same
 * builder for chaining.
 */
package calbetec;

import java.util.HashMap;

/**
 * Collects the handler of each type that TypeRegistry registers.
 */
public final class TypeRegistryBuilder {
    public final HashMap<Class<?>, TypeHandler> handlers = new HashMap<>();

    public TypeRegistryBuilder register(Class<?> type, TypeHandler handler) {
        // Registering the same type twice keeps only the later handler.
        handlers.put(type, handler);
        return this;
    }
}
