package calbetec;

/**
 * Boxed return types let implementations return null from these getters.
 */
public interface ValueSource2 {
    Boolean getBoolean();

    EnumValue getEnumValue();

    Double getDouble();

    Object getValue(Continuation2 continuation2);
}
