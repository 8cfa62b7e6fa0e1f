/*
 * Interface exposing a declaration's classifier, supertypes, parameters and built-ins, plus a
 * denotability flag; it adds no behaviour of its own.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends DescriptorMarker {
    ClassifierDescriptor getDeclarationDescriptor();

    Collection getSupertypes();

    boolean isDenotable();

    BuiltIns getBuiltIns();

    List getParameters();
}
