/*
 * Holds a receiver type together with a descriptor and a name. The constructor used sets kind to 0
 * for a ClassDescriptor or to 1 for a context descriptor. kind only changes how toString renders
 * the descriptor, and the name is returned the same way in both cases.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ReceiverContext extends NotificationStyle implements Typed {

    public final int kind;
    public final Object descriptor;
    public final Name name;

    /**
     * kind 0 path: the descriptor is stored as given, and toString later casts it back to
     * ClassDescriptor.
     */
    public ReceiverContext(ClassDescriptor classDescriptor, TypeRef receiverType, Name name) {
        super(receiverType);
        this.kind = 0;
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        this.descriptor = classDescriptor;
        this.name = name;
    }

    /**
     * The argument must really be a ClassContextDescriptor at runtime, or the cast throws
     * ClassCastException here.
     */
    public ReceiverContext(DescriptorBase2 contextDescriptor, TypeRef receiverType, Name name) {
        super(receiverType);
        this.kind = 1;
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        this.descriptor = (ClassContextDescriptor) contextDescriptor;
        this.name = name;
    }

    public final Name getName() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 prefixes the receiver type from getType(), and the two labels differ: Ctx
        // for 0, Cxt otherwise.
        switch (this.kind) {
            case 0:
                return getType() + ": Ctx { " + ((ClassDescriptor) descriptor) + " }";
            default:
                return "Cxt { " + ((ClassContextDescriptor) descriptor) + " }";
        }
    }

}
