/*
 * Combines List with the RandomAccess marker into one generic interface.
 */
package calbetec;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList2<T> extends List<T>, RandomAccess {
}
