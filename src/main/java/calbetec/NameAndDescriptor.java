/*
 * A pool constant holding a name and descriptor pair; it builds a colon-joined key from both
 * strings and uses value-based equals and hashCode, so two instances with the same pair compare
 * equal.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class NameAndDescriptor extends PoolConstant {
    public final String desc;
    public final String name;

    public NameAndDescriptor(String name, String desc) {
        // The superclass constructor must run first, so the fixed tag 18 is set before the null
        // checks on name and desc.
        super(18);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.name = name;
        this.desc = desc;
    }

    @Override
    public final String toKey() {
        // For example, name "run" and desc "()V" give the key "run:()V".
        return this.name + ':' + this.desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndDescriptor)) {
            return false;
        }
        NameAndDescriptor nameAndDescriptor = (NameAndDescriptor) obj;
        if (!Intrinsics.areEqual(this.name, nameAndDescriptor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, nameAndDescriptor.desc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal pairs always hash alike.
        return (this.name.hashCode() * 31) + this.desc.hashCode();
    }
}
