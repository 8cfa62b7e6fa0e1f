/*
 * Declares a lookup contract keyed on a class descriptor: one name-filtered query plus three
 * unfiltered fetches, each returning a raw collection.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

public interface ItemQuery {
    /**
     * The collection is untyped, so callers must cast its elements themselves.
     */
    Collection queryItems(Name name, ClassDescriptor classDescriptor);

    Collection fetchFirst(ClassDescriptor classDescriptor);

    Collection fetchSecond(ClassDescriptor classDescriptor);

    Collection fetchThird(ClassDescriptor classDescriptor);
}
