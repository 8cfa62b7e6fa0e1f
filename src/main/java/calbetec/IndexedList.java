/*
 * Abstract list base marked RandomAccess, so callers may loop by index.
 */
package calbetec;

import java.util.RandomAccess;

public abstract class IndexedList extends AbstractList2 implements RandomAccess {
}
