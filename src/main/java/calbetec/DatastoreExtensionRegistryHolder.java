/*
 * Looks up the datastore protobuf ExtensionRegistry class once at class load, and holds null if
 * that class is absent.
 */
package calbetec;

public abstract class DatastoreExtensionRegistryHolder {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = cls;
    }
}
