/*
 * Abstract base for messages that report their serialized size and write themselves to an ooOOOOOo
 * output.
 */
package calbetec;

import java.io.IOException;

public abstract class SerializableMessage {
    protected int memoizedHashCode;

    public abstract int getSerializedSize(Yq schemaResolver);

    public abstract void writeTo(ooOOOOOo output) throws IOException;
}
