/*
 * Process-wide singleton holding two mutable raw lists, shared by reference through INSTANCE.
 */
package calbetec;

import java.util.ArrayList;

public final class ListHolder {
    public static final ListHolder INSTANCE = new ListHolder();
    public final ArrayList first = new ArrayList<>();
    public final ArrayList second = new ArrayList<>();
}
