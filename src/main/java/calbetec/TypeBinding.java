/*
 * Immutable record that pairs a key type and a value type with their handler.
 */
package calbetec;

public final class TypeBinding {

    public final Class<?> keyType;

    public final Class<?> valueType;

    public final BindingHandler handler;

    public TypeBinding(Class<?> keyType, Class<?> valueType, BindingHandler handler) {
        super();
        this.keyType = keyType;
        this.valueType = valueType;
        this.handler = handler;
    }
}
