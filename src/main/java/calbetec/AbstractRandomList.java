/*
 * Base list type that adds the RandomAccess marker to AbstractList2.
 */
package calbetec;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractList2 implements RandomAccess {
}
