/*
 * Kotlin function reference that takes a reflection Type and returns Gson's typeToString text for
 * it. The single shared instance serves every caller.
 */
package calbetec;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.gson.internal.$Gson$Types;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Type;

public final class TypeToStringFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, method name and JVM signature describe the referenced method for
     * Kotlin reflection and equality checks.
     */
    public static final TypeToStringFunction TYPE_TO_STRING = new TypeToStringFunction(1, $Gson$Types.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        Type type = (Type) obj;
        return $Gson$Types.typeToString(type);
    }

    public TypeToStringFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
