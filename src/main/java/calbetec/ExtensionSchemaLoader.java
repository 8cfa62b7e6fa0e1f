/*
 * Builds the datastore ExtensionSchemaFull by reflection at class load. fullSchema is null when
 * that class cannot be found, built or cast, while liteSchema is always a plain
 * DatastoreExtensionSchema.
 */
package calbetec;

public abstract class ExtensionSchemaLoader {
    public static final DatastoreExtensionSchema fullSchema;
    public static final DatastoreExtensionSchema liteSchema = new DatastoreExtensionSchema();

    static {
        DatastoreExtensionSchema extensionSchema;
        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
        try {
            extensionSchema = (DatastoreExtensionSchema) Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            extensionSchema = null;
        }
        fullSchema = extensionSchema;
    }
}
