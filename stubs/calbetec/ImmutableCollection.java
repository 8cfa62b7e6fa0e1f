// Stands for Guava's ImmutableList as RegularImmutableList's copy (ImmutableObjectList) extends it: a list over a
// range of an array (Guava's own constructor is package-private).
package calbetec;

import java.util.AbstractList;

public abstract class ImmutableCollection extends AbstractList {
    public abstract int copyIntoArray(int offset, Object[] destination);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract boolean isPartialView();
}
