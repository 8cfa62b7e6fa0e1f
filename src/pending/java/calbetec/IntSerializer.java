package calbetec;

public final class IntSerializer implements ReflectAccessor {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * Describes the value as the primitive kotlin.Int.
     */
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", IntPrimitiveKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Takes any Number and narrows it with intValue, so a Long beyond int range wraps instead
        // of failing.
        encoder.encodeInt(((Number) value).intValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
