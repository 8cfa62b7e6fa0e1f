/*
 * Wraps another CacheBase so that JSON nulls are handled here and never reach the delegate,
 * whether reading or writing.
 */
package calbetec;

public final class NullSafeTypeAdapter extends CacheBase {
    public final CacheBase delegate;

    public NullSafeTypeAdapter(CacheBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        // Consuming the null leaves the reader positioned past it; any other token goes to the
        // delegate unread.
        if (reader.peekToken() == JsonTokenKind.NULL) {
            reader.consumeNull();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        if (value == null) {
            writer.writeNullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
