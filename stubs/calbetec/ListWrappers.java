// Stand-in for the list wrapper helper (an R8 outline) that SupplierLambda calls.
package calbetec;

import java.util.List;


public final class ListWrappers {
    public static List wrap(List list) {
        throw new UnsupportedOperationException("stand-in");
    }
}
