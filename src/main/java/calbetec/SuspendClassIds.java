/*
 * Exposes the fully qualified name kotlin.suspend as a shared constant, built once by the static
 * initializer.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public abstract class SuspendClassIds {
    public static final FqName SUSPEND_CLASS_ID;

    static {
        SUSPEND_CLASS_ID = new FqName("kotlin.suspend");
        new ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
    }
}
