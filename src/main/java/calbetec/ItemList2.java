/*
 * Holds one raw-typed ArrayList that is created empty along with the object and stays mutable.
 */
package calbetec;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList();

}
