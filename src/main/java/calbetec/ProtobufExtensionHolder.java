/*
 * Looks up com.google.protobuf.Extension once at class load, or holds null if it is absent.
 */
package calbetec;

public abstract class ProtobufExtensionHolder {
    public static final Class<?> extensionClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }
        extensionClass = cls;
    }
}
