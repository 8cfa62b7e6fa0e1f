/*
 * Traversal handler whose kind field selects one of three searches. Kind 0 runs a predicate and
 * raises a shared boolean flag once it matches. Kind 1 records the first TraversalNode that a
 * predicate accepts into an ObjectRef. Any other kind builds a JVM signature for each class
 * descriptor and sorts it as hidden, visible or dropped. For every kind, test returns true only
 * while nothing has been found, and getResult reads the stored outcome.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureBuildingUtilsKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;

import java.io.Serializable;

public final class VisibilityFilter extends TraversalHandler {
    public final int kind;
    public final Object target;
    public final Serializable state;

    /**
     * For kind 0, obj must be a Function1 and naturalOrder a boolean array of at least one
     * element. For other kinds besides 1, obj must be a String member name and naturalOrder a
     * Ref.ObjectRef.
     */
    public VisibilityFilter(final Object obj, final Serializable naturalOrder, final int kind) {
        this.kind = kind;
        this.target = obj;
        this.state = naturalOrder;
    }

    /**
     * The predicate must be a SerializableFunction, or the cast throws ClassCastException.
     */
    public VisibilityFilter(final Ref.ObjectRef obj, final Function1 state) {
        this.kind = 1;
        this.target = obj;
        this.state = (SerializableFunction) state;
    }

    @Override
    public void accept(final Object entry) {
        // Only kind 1 does any work on accept; every other kind ignores the entry.
        switch (this.kind) {
            case 1:
                TraversalNode node = (TraversalNode) entry;
                Intrinsics.checkNotNullParameter(node, "current");
                Ref.ObjectRef obj = (Ref.ObjectRef) this.target;
                // The null check keeps the first match: if nodes B and C both pass the predicate,
                // B stays stored.
                if (obj.element == null && ((Boolean) ((Function1) this.state).invoke(node)).booleanValue()) {
                    obj.element = node;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean test(final Object entry) {
        switch (this.kind) {
            case 0:
                // The flag is sticky. If the predicate first holds on the third entry, test
                // returns true, true, false, and then false for every later entry.
                if (((Boolean) ((Function1) this.target).invoke(entry)).booleanValue()) {
                    ((boolean[]) this.state)[0] = true;
                }
                return !(((boolean[]) this.state)[0]);
            case 1:
                TraversalNode other = (TraversalNode) entry;
                Intrinsics.checkNotNullParameter(other, "current");
                // The predicate is not evaluated here; matching happens in accept, so test only
                // reports whether a node is already stored.
                return ((Ref.ObjectRef) this.target).element == null;
            default:
                final String s = (String) this.target;
                final Ref.ObjectRef gl = (Ref.ObjectRef) this.state;
                final ClassDescriptor descriptor = (ClassDescriptor) entry;
                Intrinsics.checkNotNullParameter(descriptor, "javaClassDescriptor");
                final String name = MethodSignatureBuildingUtilsKt.signature(SignatureBuildingComponents.INSTANCE, descriptor, s);
                // Lists are checked hidden, then visible, then drop, so a signature found in
                // several lists takes the first result.
                if (FilterLists.hiddenNames.contains(name)) {
                    gl.element = FilterResult.HIDDEN;
                } else if (FilterLists.visibleNames.contains(name)) {
                    gl.element = FilterResult.VISIBLE;
                } else if (FilterLists.dropNames.contains(name)) {
                    gl.element = FilterResult.DROP;
                }
                // Returns false as soon as any classification has been stored.
                return gl.element == null;
        }
    }

    @Override
    public final Object getResult() {
        switch (this.kind) {
            case 0:
                // Returns the flag boxed as a Boolean.
                return ((boolean[]) this.state)[0];
            case 1:
                Object result = ((Ref.ObjectRef) this.target).element;
                return (TraversalNode) result;
            default:
                FilterResult result2 = (FilterResult) ((Ref.ObjectRef) this.state).element;
                // A descriptor list in which no signature matched yields NOT_CONSIDERED instead of
                // null.
                if (result2 == null) {
                    result2 = FilterResult.NOT_CONSIDERED;
                }
                return result2;
        }
    }
}
