/*
 * Provides one lazily created, process-wide registry holder. getInstance first tries the datastore
 * registry's static getEmptyRegistry by reflection and otherwise falls back to the shared
 * emptyInstance.
 */
package calbetec;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {
    public static final ExtensionRegistryHolder emptyInstance;
    /**
     * volatile so that the unlocked first read in getInstance sees a fully published value, as
     * double-checked locking requires.
     */
    public static volatile ExtensionRegistryHolder globalInstance;

    static {
        emptyInstance = new ExtensionRegistryHolder();
        Map map = Collections.EMPTY_MAP;
    }

    // Resolves the datastore registry once via reflection, falling back to the empty instance.
    public static ExtensionRegistryHolder getInstance() {
        ProtobufRuntime runtime = ProtobufRuntime.INSTANCE;
        ExtensionRegistryHolder extensionRegistryHolder = globalInstance;
        if (extensionRegistryHolder == null) {
            synchronized (ExtensionRegistryHolder.class) {
                // Re-read under the lock so that threads which all passed the first null check
                // resolve and publish the value only once.
                extensionRegistryHolder = globalInstance;
                if (extensionRegistryHolder == null) {
                    ExtensionRegistryHolder extensionRegistryHolder2 = null;
                    Class<?> cls = DatastoreExtensionRegistryHolder.extensionRegistryClass;
                    if (cls != null) {
                        try {
                            // Any failure, such as a missing method, a thrown exception or a
                            // result of another type, is caught and leaves the candidate null.
                            extensionRegistryHolder2 = (ExtensionRegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                        }
                    }
                    extensionRegistryHolder = extensionRegistryHolder2 != null ? extensionRegistryHolder2 : emptyInstance;
                    // globalInstance is never reset, so later calls return it without taking the
                    // lock.
                    globalInstance = extensionRegistryHolder;
                }
            }
        }
        return extensionRegistryHolder;
    }
}
