// Stand-in for kotlin-reflect's internal JvmBuiltInsSignatures (hidden, visible and dropped JDK member signatures).
package calbetec;

import java.util.Set;


public final class FilterLists {
    public static Set hiddenNames;
    public static Set visibleNames;
    public static Set dropNames;
}
