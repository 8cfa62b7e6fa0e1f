/*
 * Base for property references that find the JVM member behind a property and read it by
 * reflection. The descriptor and the Java member are both held lazily and both initializers
 * receive this instance. callMethod takes a resolved member, picks the receiver (the bound one if
 * present, otherwise the argument), sets accessibility, then reads a field or invokes a static
 * method of zero to two parameters. equals compares container, name, signature and bound receiver.
 */
package calbetec;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public abstract class CallableImpl extends CallableBase implements CallableMember {
    /**
     * Identity sentinel for callMethod: passed for a property with no extension receiver it raises
     * an error, otherwise it is replaced by null before any reflective call.
     */
    public static final Object UNINITIALIZED_RECEIVER = new Object();
    public final MethodSignatureResolver container;
    public final String name;
    public final String signature;
    /**
     * Holding ReceiverConstants.NO_RECEIVER means unbound, as tested by hasBoundReceiver.
     */
    public final Object boundReceiver;
    public final Object javaMemberLazy;
    public final LazySoftValue descriptorLazy;

    public CallableImpl(MethodSignatureResolver container, String name, String signature, Object boundReceiver) {
        this(container, name, signature, null, boundReceiver);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
    }

    public CallableImpl(MethodSignatureResolver container, Descriptor descriptor) {
        // Name and JVM signature are derived from the descriptor, and the receiver is NO_RECEIVER,
        // so references built this way report no bound receiver.
        this(container, descriptor.getName().asString(), SignatureMapper.mapDescriptor(descriptor).toJvmSignature(), descriptor, ReceiverConstants.NO_RECEIVER);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullExpressionValue(this.name, "descriptor.name.asString()");
    }

    public CallableImpl(MethodSignatureResolver container, String name, String signature, Descriptor descriptor, Object boundReceiver) {
        this.container = container;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        // The two MemberInitializer instances differ only in kind: 1 feeds javaMemberLazy, 0 feeds
        // descriptorLazy, which is seeded with the given descriptor (null from the string
        // constructor).
        this.javaMemberLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new MemberInitializer(this, 1));
        this.descriptorLazy = BoxingKt.lazySoftValue(descriptor, new MemberInitializer(this, 0));
    }

    @Override
    public final Invocable getReturnType() {
        return getCaller().getReturnType();
    }

    @Override
    public final Invocable getOwnerType() {
        getCaller().getClass();
        return null;
    }

    @Override
    public final MethodSignatureResolver getContainer() {
        return this.container;
    }

    /**
     * Returns null when the descriptor has no backing member; a PropertyProto with bit 16 set is
     * looked up as a method through the container, and every other case uses the lazily resolved
     * field.
     */
    public final Member getJavaMember() {
        if (!getDescriptor().hasBackingMember()) {
            return null;
        }
        ClassId2 classId2 = SignatureMapper.ROOT_CLASS_ID;
        ColorUtils mapDescriptor = SignatureMapper.mapDescriptor(getDescriptor());
        // This branch returns before javaMemberLazy is read, so such properties never trigger the
        // field initializer.
        if ((mapDescriptor instanceof PropertyProto) && (((PropertyProto) mapDescriptor).property.flags & 16) == 16) {
            JvmSignatureRecord jvmSignatureRecord = ((PropertyProto) mapDescriptor).property.jvmSignature;
            int i2 = jvmSignatureRecord.flags;
            // Both bits 1 and 2 must be set: flags 3 leads to a lookup, while flags 1 or 2 returns
            // null.
            if ((i2 & 1) == 1 && (i2 & 2) == 2) {
                StringTable stringTable = ((PropertyProto) mapDescriptor).strings;
                // The name and descriptor are read from the proto's string table by index and
                // matched in the container.
                String string = stringTable.getString(jvmSignatureRecord.nameIndex);
                String string2 = stringTable.getString(jvmSignatureRecord.descIndex);
                return this.container.findMethod(string, string2);
            }
            return null;
        }
        // The lazy value is cast to Field, so any other non-null value would throw
        // ClassCastException.
        return (Field) ((LazyDelegate) this.javaMemberLazy).getValue();
    }

    @Override
    public final boolean hasBoundReceiver() {
        // Compares with equals rather than identity against NO_RECEIVER.
        return !Intrinsics.areEqual(this.boundReceiver, ReceiverConstants.NO_RECEIVER);
    }

    public final Object callMethod(Member member, Object obj) {
        Object obj2 = UNINITIALIZED_RECEIVER;
        if (obj == obj2 && getDescriptor().getExtensionReceiver() == null) {
            throw new RuntimeException("'" + this + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
        }
        try {
            // With a bound receiver, obj moves to the second parameter slot; unbound, obj itself
            // becomes the receiver.
            Object unwrapReceiver = hasBoundReceiver() ? BundleCodec.unwrapReceiver(this.boundReceiver, getDescriptor()) : obj;
            if (unwrapReceiver == obj2) {
                unwrapReceiver = null;
            }
            // Unbound, obj was already used as the receiver, so it is cleared to avoid passing it
            // twice.
            if (!hasBoundReceiver()) {
                obj = null;
            }
            if (obj == obj2) {
                obj = null;
            }
            AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null) {
                accessibleObject.setAccessible(AdRequestHelper.shouldBeAccessible(this));
            }
            // A null member returns null after the accessibility step, which only runs for
            // non-null members.
            if (member == null) {
                return null;
            }
            if (member instanceof Field) {
                // Field.get ignores the receiver for a static field and throws
                // NullPointerException on null for an instance field.
                return ((Field) member).get(unwrapReceiver);
            }
            if (member instanceof Method) {
                // Methods are invoked with a null target, so only static ones succeed, and the
                // receiver and extra value travel as parameters.
                int length = ((Method) member).getParameterTypes().length;
                if (length == 0) {
                    return ((Method) member).invoke(null, new Object[0]);
                }
                if (length == 1) {
                    Method method = (Method) member;
                    // A null receiver is replaced by TypeCasts.defaultValueOf of the declared
                    // type, since Method.invoke rejects null for a primitive parameter.
                    if (unwrapReceiver == null) {
                        Class cls = ((Method) member).getParameterTypes()[0];
                        Intrinsics.checkNotNullExpressionValue(cls, "fieldOrMethod.parameterTypes[0]");
                        unwrapReceiver = TypeCasts.defaultValueOf(cls);
                    }
                    return method.invoke(null, unwrapReceiver);
                } else if (length == 2) {
                    Method method2 = (Method) member;
                    if (obj == null) {
                        Class cls2 = ((Method) member).getParameterTypes()[1];
                        Intrinsics.checkNotNullExpressionValue(cls2, "fieldOrMethod.parameterTypes[1]");
                        obj = TypeCasts.defaultValueOf(cls2);
                    }
                    return method2.invoke(null, unwrapReceiver, obj);
                } else {
                    throw new AssertionError("delegate method " + member + " should take 0, 1, or 2 parameters");
                }
            }
            // Reached for a Member that is neither Field nor Method, such as a Constructor.
            throw new AssertionError("delegate field/method " + member + " neither field nor method");
        } catch (IllegalAccessException e) {
            throw new DelegateAccessException("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
        } catch (InvocationTargetException e) {
            // The InvocationTargetException itself, not its cause, escapes unchecked.
            throw rethrow(e);
        }
    }

    /**
     * Supplies the return type reported by getReturnType.
     */
    public abstract PropertyReferenceBase getCaller();

    @Override
    public final PropertyDescriptor getDescriptor() {
        // The cast requires the lazy value to be a PropertyDescriptor, and a null value fails the
        // check first.
        Object invoke = this.descriptorLazy.invoke();
        Intrinsics.checkNotNullExpressionValue(invoke, "_descriptor()");
        return (PropertyDescriptor) invoke;
    }

    @Override
    public final boolean equals(Object obj) {
        // TypeCasts.asCallableImpl decides which objects can compare at all, and anything it maps
        // to null is unequal.
        CallableImpl asCallableImpl = TypeCasts.asCallableImpl(obj);
        if (asCallableImpl == null) {
            return false;
        }
        return Intrinsics.areEqual(this.container, asCallableImpl.container) && Intrinsics.areEqual(this.name, asCallableImpl.name) && Intrinsics.areEqual(this.signature, asCallableImpl.signature) && Intrinsics.areEqual(this.boundReceiver, asCallableImpl.boundReceiver);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // boundReceiver is left out of the hash, so two references that differ only in bound
        // receiver are unequal but share a hash.
        return this.signature.hashCode() + Utils2.hashWithMultiplier(this.container.hashCode() * 31, 31, this.name);
    }

    @Override
    public final boolean isConst() {
        return getDescriptor().isConst();
    }

    @Override
    public final boolean isLateinit() {
        return getDescriptor().isLateInit();
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final String toString() {
        DescriptorRenderer renderer = Renderer.DEFAULT;
        // Rendering forces the descriptor lazy, so toString and the error message in callMethod
        // both load it.
        return Renderer.render(getDescriptor());
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause, and the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
