/*
 * Supplies new ArrayLists presized for two elements, as a serializable Guava Supplier that can be
 * handed to code needing a fresh list on each call.
 */
package calbetec;

import com.google.common.base.Supplier;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListFactory implements Supplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListFactory() {
        Preconditions.checkArgument(2 >= 0, "%s cannot be negative but was: %s", "expectedValuesPerKey", 2);
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
