package calbetec;

/**
 * Handles JSON null itself, so the delegate never reads or writes null.
 */
public final class NullSafeTypeAdapter extends CacheBase {
    public final CacheBase delegate;

    public NullSafeTypeAdapter(CacheBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonStreamReader reader) {
        if (reader.peekToken() == JsonTokenKind.NULL) {
            // The null token must be consumed so the reader moves past it.
            reader.consumeNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonStreamWriter writer, Object value) {
        if (value == null) {
            writer.writeNullValue();
        } else {
            this.delegate.write(writer, value);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
