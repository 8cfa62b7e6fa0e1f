// Stand-in for the type renderers that the copies' IntersectionType names (TypeStringifier).
package calbetec;

import kotlin.jvm.functions.Function1;


public final class TypeStringifier {
    // the debug name renders each component by its own toString
    public static final Function1 INTERSECTION_TYPE_RENDERER = type -> type;
}
