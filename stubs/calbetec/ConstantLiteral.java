// Stand-in for kotlin-reflect's internal ConstantValue (a value and its type in a module) under the copies' name ConstantLiteral.
package calbetec;

public abstract class ConstantLiteral {
    public final Object value;

    public ConstantLiteral(Object value) {
        this.value = value;
    }

    public abstract TypeRef getType(MemberContainer module);
}
