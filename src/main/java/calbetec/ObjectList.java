/*
 * A List that also exposes one associated value through getObjectValue.
 */
package calbetec;

import java.util.List;

public interface ObjectList extends List {
    Object getObjectValue();
}
