// Stand-in for the DataStore-shaded protobuf's Protobuf schema registry (package-private in the served library): the instance that the extension-registry copies touch.
package calbetec;

public final class ProtobufRuntime {
    public static final ProtobufRuntime INSTANCE = new ProtobufRuntime();
}
