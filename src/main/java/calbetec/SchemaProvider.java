/*
 * Resolves two InstanceSchema singletons at class load: the full one by reflection, the lite one
 * built directly.
 */
package calbetec;

public abstract class SchemaProvider {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        ProtobufRuntime protoRegistry = ProtobufRuntime.INSTANCE;
        InstanceSchema schema = null;
        // Any failure, including a missing class or a wrong type, leaves fullSchema null.
        try {
            schema = (InstanceSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        fullSchema = schema;
        liteSchema = new InstanceSchema();
    }
}
