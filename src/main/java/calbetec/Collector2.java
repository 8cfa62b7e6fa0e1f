/*
 * Interface with three operations keyed by a Kotlin reflection ClassifierDescriptor: appending
 * results into a caller-supplied ArrayList, a boolean membership test, and returning a Collection
 * selected with a Function1.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import java.util.ArrayList;
import java.util.Collection;

public interface Collector2 {

    void collectInto(ClassifierDescriptor classifierDescriptor, ArrayList arrayList);

    boolean contains(ClassifierDescriptor classifierDescriptor);

    Collection filter(ClassifierDescriptor classifierDescriptor, Function1 function1);
}
