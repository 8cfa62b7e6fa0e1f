// Stand-in for the list wrapper helper (an R8 outline) that SupplierLambda calls.
package calbetec;

import java.util.Collections;
import java.util.List;


public final class ListWrappers {
    // a read-only view of the list
    public static List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
