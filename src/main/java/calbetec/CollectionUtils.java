/*
 * Builds new ArrayLists from existing collections: one with an element appended, and one with the
 * first occurrence of an element taken out. The inputs are never modified.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The list steps of a selection and of the compose attachments, which their callers keep as an ArrayList: a copy with
 * one element added or with one element removed. (The tree's other CollectionUtils calls are kotlin.collections
 * functions and are mended to them: tools/mend/common.tsv.)
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new list: the elements, then the element. */
    public static ArrayList plus(Collection elements, Object element) {
        // Sized for the old elements plus the new one, so adding them causes no regrowth.
        ArrayList result = new ArrayList(elements.size() + 1);
        result.addAll(elements);
        result.add(element);
        return result;
    }

    /** A new list: the elements without the first one equal to the element. */
    public static ArrayList minus(Iterable elements, Object element) {
        ArrayList result = new ArrayList();
        boolean removed = false;
        for (Object each : elements) {
            // Equality is null-aware, and removed stops matching after the first hit. For example,
            // minus([a, b, a], a) gives [b, a], and an absent element gives an unchanged copy.
            if (!removed && (each == null ? element == null : each.equals(element))) {
                removed = true;
                continue;
            }
            result.add(each);
        }
        return result;
    }
}
