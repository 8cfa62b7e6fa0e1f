// Stands for Gson's package-private ConstructorConstructor.checkInstantiable (why a type can't be made).
package calbetec;

import java.lang.reflect.Modifier;

public final class InstantiationChecks {
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            // Gson's texts also advise registering an InstanceCreator or a TypeAdapter.
            return "Interfaces can't be instantiated! Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Class name: " + cls.getName();
        }
        return null;
    }
}
