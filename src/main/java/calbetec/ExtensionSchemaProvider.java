/*
 * Builds the core protobuf ExtensionSchemaFull by reflection at class load, leaving fullSchema
 * null on any failure, and creates liteSchema directly.
 */
package calbetec;

public abstract class ExtensionSchemaProvider {
    public static final ProtobufExtensionSchema fullSchema;
    public static final com.google.protobuf.Oooo00o liteSchema = new com.google.protobuf.Oooo00o();

    static {
        ProtobufExtensionSchema extensionSchema = null;
        try {
            extensionSchema = (ProtobufExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = extensionSchema;
    }
}
