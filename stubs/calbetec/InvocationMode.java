// Stands for kotlin metadata's ProtoBuf.Effect.InvocationKind (old-style protobuf-lite), how often a contract's
// lambda runs (EffectMessage.kind), by its wire number.
package calbetec;

public enum InvocationMode {
    AT_MOST_ONCE, EXACTLY_ONCE, AT_LEAST_ONCE;

    /** The kind of this wire number, or null for a number the kinds lack. */
    public static InvocationMode valueOf(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
