// Stands for kotlin metadata's ProtoBuf.Effect.EffectType (old-style protobuf-lite), the type of a contract's effect
// (EffectMessage.answer), by its wire number.
package calbetec;

public enum EffectKind {
    RETURNS_CONSTANT, CALLS, RETURNS_NOT_NULL;

    /** The type of this wire number, or null for a number the types lack. */
    public static EffectKind valueOf(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
