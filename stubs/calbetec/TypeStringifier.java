// Stand-in for the type renderers that the copies' IntersectionType names (TypeStringifier).
package calbetec;

import kotlin.jvm.functions.Function1;


public final class TypeStringifier {
    public static Function1 INTERSECTION_TYPE_RENDERER;
}
