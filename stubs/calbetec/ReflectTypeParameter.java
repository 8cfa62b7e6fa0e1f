// Stand-in for kotlin-reflect's internal runtime structure ReflectJavaTypeParameter under the copies' name ReflectTypeParameter.
package calbetec;

import java.lang.reflect.TypeVariable;


public final class ReflectTypeParameter {
    /**
     * The type variable is dropped, while kotlin-reflect's class keeps it and reads its name and
     * bounds from it.
     */
    public ReflectTypeParameter(TypeVariable typeVariable) {
    }
}
