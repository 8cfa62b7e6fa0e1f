// Stand-in for kotlin-reflect's internal TypeAttributes under the copies' name Attributes: it holds the served TypeAttributes.
package calbetec;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class Attributes {
    public static final TypeAttributes.Companion Companion = TypeAttributes.Companion;
    public static final Attributes EMPTY = new Attributes(TypeAttributes.Companion.getEmpty());

    public final TypeAttributes attributes;

    public Attributes(TypeAttributes attributes) {
        this.attributes = attributes;
    }
}
