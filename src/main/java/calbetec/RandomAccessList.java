/*
 * Abstract AbstractList2 subclass that adds only the RandomAccess marker.
 */
package calbetec;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractList2 implements RandomAccess {
}
