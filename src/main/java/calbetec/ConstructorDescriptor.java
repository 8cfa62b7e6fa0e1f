/*
 * Wraps a reflected Constructor as a ReflectMember and exposes its type variables through
 * TypeParameterOwner, each one wrapped in a ReflectTypeParameter.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorDescriptor extends ReflectMember implements TypeParameterOwner {
    public final Constructor member;

    @Override
    public Member getMember() {
        return this.member;
    }

    public ConstructorDescriptor(final Constructor member) {
        Intrinsics.checkNotNullParameter(member, "member");
        this.member = member;
    }

    /**
     * Builds a list presized to the declared type-parameter count and keeps declaration order; a
     * non-generic constructor yields an empty list.
     */
    @Override
    public ArrayList getTypeParameters() {
        final TypeVariable[] typeParameters = this.member.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters, "member.typeParameters");
        final ArrayList list = new ArrayList(typeParameters.length);
        for (final TypeVariable variable : typeParameters) {
            list.add(new ReflectTypeParameter(variable));
        }
        return list;
    }
}
