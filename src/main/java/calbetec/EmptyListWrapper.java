/*
 * Wraps a list; EMPTY is one shared instance around a constant empty list.
 */
package calbetec;

import java.util.List;

public final class EmptyListWrapper {

    public static final EmptyListWrapper EMPTY = new EmptyListWrapper(ConstantsHolder2.EMPTY_LIST);
    public final List items;

    public EmptyListWrapper(List items) {
        this.items = items;
    }
}
