/*
 * Orders DescriptorBase values by the string form of what the selector returns for each;
 * IntersectionType.stringify uses it to sort types by their rendered text.
 */
package calbetec;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SelectorComparator implements Comparator {
    public final Function1 selector;

    public SelectorComparator(Function1 selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object t, Object t2) {
        DescriptorBase first = (DescriptorBase) t;
        // Both elements are null-checked, and the selector runs once per element per comparison.
        // compareValues then orders the strings, so "Int" sorts before "String".
        Intrinsics.checkNotNullExpressionValue(first, "it");
        Function1 function1 = this.selector;
        String firstText = function1.invoke(first).toString();
        DescriptorBase second = (DescriptorBase) t2;
        Intrinsics.checkNotNullExpressionValue(second, "it");
        return ComparisonsKt.compareValues(firstText, function1.invoke(second).toString());
    }
}
