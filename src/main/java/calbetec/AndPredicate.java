/*
 * Combines a list of Guava predicates with logical AND, stopping at the first one that rejects the
 * input. Equality and hash depend only on the held list. toString renders the members
 * comma-separated inside "Predicates.and(...)".
 */
package calbetec;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements com.google.common.base.Predicate, Serializable {
    /**
     * Held by reference from the constructor. Each element must be a Guava Predicate, or apply
     * throws ClassCastException when it reaches that element.
     */
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        // An empty list yields true, because the size check returns before any predicate is
        // called.
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            if (!((com.google.common.base.Predicate) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate andPredicate = (AndPredicate) obj;
            return this.predicates.equals(andPredicate.predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant offset keeps this hash apart from the hash of a bare list with equal
        // contents.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        List list = this.predicates;
        boolean z = true;
        for (Object obj : list) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
