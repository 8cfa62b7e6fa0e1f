package calbetec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Supplies a new empty ArrayList on every call, presized for two values.
 */
public final class ArrayListFactory implements ValueSupplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListFactory() {
        ApplicationAccessor.checkValue(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
