/*
 * Kotlin-reflection member descriptor for a property that adds access to its value descriptors and
 * accessor objects, plus builder-style clear and merge operations that return a descriptor.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;

import java.util.ArrayList;

public interface PropertyDescriptor extends MemberDescriptor, AccessorHolder {
    PropertyDescriptor clear();

    PropertyDescriptor mergeFrom(MergeSource mergeSource);

    ArrayList getItems();

    boolean isDefault();

    ValueDescriptor getDefaultValue();

    ValueDescriptor getRawValue();

    PropertyGetter getGetter();

    PropertySetter getSetter();
}
