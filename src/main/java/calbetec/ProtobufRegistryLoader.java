/*
 * Finds the full protobuf ExtensionRegistry class at class load and lets callers run one of its
 * static no-argument methods by name.
 */
package calbetec;

import com.google.protobuf.ExtensionRegistryLite;

public abstract class ProtobufRegistryLoader {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        extensionRegistryClass = cls;
    }

    /**
     * Returns null when the class is absent, the method is missing or throws, or the result is not
     * an ExtensionRegistryLite. For example, a misspelt name yields null, not an exception.
     */
    public static final ExtensionRegistryLite invokeRegistryMethod(String str) {
        Class<?> cls = extensionRegistryClass;
        ExtensionRegistryLite extensionRegistryLite = null;
        if (cls != null) {
            try {
                extensionRegistryLite = (ExtensionRegistryLite) cls.getDeclaredMethod(str, new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
            }
        }
        return extensionRegistryLite;
    }
}
