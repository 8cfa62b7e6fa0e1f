/*
 * Builds two list-field schema helpers once, at class load. The full one is created by reflection
 * and is null if that fails; the lite one is always created.
 */
package calbetec;

public abstract class SchemaRegistry {
    public static final FieldListUtil fullSchema;
    public static final FieldListUtil liteSchema;

    static {
        FieldListUtil schema;
        // Reading the field makes sure the runtime class is initialized first.
        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
        try {
            schema = (FieldListUtil) Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            schema = null;
        }
        fullSchema = schema;
        liteSchema = new FieldListUtil();
    }
}
