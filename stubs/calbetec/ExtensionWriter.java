// Stands for protobuf-lite's ExtendableMessage.ExtensionWriter (old-style runtime), which writes a message's
// extension values below a field number; the messages hold none (see ExtendableProtoMessage).
package calbetec;

public final class ExtensionWriter {
    public final ExtendableProtoMessage message;

    public ExtensionWriter(ExtendableProtoMessage message) {
        this.message = message;
    }

    /**
     * Writes nothing; protobuf-lite's writes the extensions numbered below end.
     */
    public final void writeUntil(int end, CodedOutputStream output) {
    }
}
