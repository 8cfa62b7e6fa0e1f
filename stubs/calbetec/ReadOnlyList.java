// Stands for Guava's ImmutableList as SingletonImmutableSet's copy (SingletonSet) makes one: a list that can't change.
package calbetec;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public abstract class ReadOnlyList extends AbstractList {
    public static ReadOnlyList of(Object element) {
        List list = Collections.singletonList(element);
        return new ReadOnlyList() {
            @Override
            public Object get(int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return 1;
            }
        };
    }
}
