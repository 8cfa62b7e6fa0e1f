/*
 * Holds the shared state of a reflective callable: the member, its return type, an optional
 * receiver class and the parameter type list returned through Invocable. Subclasses call
 * validateArgs, which defers to CallerChecks, before they touch the member. When a receiver class
 * is given, it becomes the first parameter type, so callers put the receiver in args[0].
 */
package calbetec;

import kotlin.collections.ArraysKt;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractInvocable implements Invocable {
    public final Member member;
    public final Type returnType;
    public final Class declaringClass;
    public final List parameterTypes;

    public AbstractInvocable(Member member, Type type, Class cls, Type[] typeArr) {
        this.member = member;
        this.returnType = type;
        this.declaringClass = cls;
        List list;
        // With cls set, the list is cls followed by typeArr; for example, cls Foo and typeArr
        // [int] give [Foo, int]. Without cls, typeArr is used as it is.
        if (cls != null) {
            SpreadList spreadList = new SpreadList(2);
            spreadList.add(cls);
            spreadList.spread(typeArr);
            ArrayList arrayList = spreadList.items;
            list = ArraysKt.toList(arrayList.toArray(new Type[arrayList.size()]));
        } else {
            list = ArraysKt.asList(typeArr);
        }
        this.parameterTypes = list;
    }

    @Override
    
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    /**
     * Overridable hook; FieldSetter adds a receiver check in its mode 1.
     */
    public void validateArgs(Object[] objArr) {
        CallerChecks.checkArguments(this, objArr);
    }

    /**
     * Subclass instances pass, because isInstance is used; null or any unrelated object throws
     * IllegalArgumentException.
     */
    public final void checkReceiver(Object obj) {
        if (obj == null || !this.member.getDeclaringClass().isInstance(obj)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }
}
