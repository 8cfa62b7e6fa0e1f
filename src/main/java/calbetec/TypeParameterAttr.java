/*
 * Immutable pair of a type parameter and its type attributes, with equality by value.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterAttr {

    public final TypeAttr typeAttr;
    public final Presentation typeParameter;

    public TypeParameterAttr(Presentation typeParameter, TypeAttr typeAttr) {
        // Both arguments are required, and a null one throws here, so equals and hashCode never
        // see null fields.
        Intrinsics.checkNotNull(typeParameter, "typeParameter");
        Intrinsics.checkNotNull(typeAttr, "typeAttr");
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeParameterAttr)) {
            return false;
        }
        TypeParameterAttr dataToEraseUpperBound = (TypeParameterAttr) obj;
        // Two instances are equal only when both parts are equal under their own equals.
        return Intrinsics.areEqual(dataToEraseUpperBound.typeParameter, this.typeParameter)
                && Intrinsics.areEqual(dataToEraseUpperBound.typeAttr, this.typeAttr);
    }

    public final int hashCode() {
        return this.typeAttr.hashCode()
                + (this.typeParameter.hashCode() * 31)
                + this.typeParameter.hashCode();
    }

    public final String toString() {
        // The output looks like DataToEraseUpperBound(typeParameter=T, typeAttr=A), using each
        // part's toString.
        StringBuilder sb = new StringBuilder("DataToEraseUpperBound(typeParameter=");
        sb.append(this.typeParameter);
        sb.append(", typeAttr=");
        sb.append(this.typeAttr);
        sb.append(')');
        return sb.toString();
    }
}
