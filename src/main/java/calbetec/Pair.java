/*
 * Holds two nullable objects and compares, hashes and prints them by value.
 */
package calbetec;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        Object obj4 = pair.first;
        Object obj5 = this.first;
        // Elements match when they are the same reference, including both null; otherwise the
        // other pair's element decides through equals.
        if (obj4 != obj5 && (obj4 == null || !obj4.equals(obj5))) {
            return false;
        }
        Object obj6 = pair.second;
        Object obj7 = this.second;
        if (obj6 != obj7) {
            return obj6 != null && obj6.equals(obj7);
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR of the element hashes, with null counting as 0. Hashes 3 and 5 give 6, and swapping
        // the elements gives the same hash even though those pairs are unequal.
        return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
    }

    public final String toString() {
        // Elements are separated by one space, as in Pair{a b}, and a null prints as null.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
