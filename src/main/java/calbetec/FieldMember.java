/*
 * Wraps a reflective Field so it can be handled as a generic Member through ReflectMember.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends ReflectMember {
    public final Field field;

    @Override // calbetec.ReflectMember
    public final Member getMember() {
        return this.field;
    }

    public FieldMember(Field member) {
        // Null is rejected here, so getMember never returns null.
        Intrinsics.checkNotNullParameter(member, "member");
        this.field = member;
    }
}
