// Stand-in for the DataStore-shaded protobuf's NewInstanceSchemaLite (package-private in the served library); SchemaProvider's copy only creates it.
package calbetec;

public final class InstanceSchema {
}
