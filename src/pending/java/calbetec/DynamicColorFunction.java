/*
 * Function that maps a DynamicScheme to a result from MaterialDynamicColors, chosen by an index
 * fixed at construction. One class thus covers thirty different accessors, and each instance
 * always calls the same one. Callers pick the color by passing the matching index when they create
 * the function.
 */
package calbetec;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Indexes 0 to 28 select a case of their own. Any other value, including a negative one, uses
     * the default branch.
     */
    public final int index;

    public DynamicColorFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts the argument to DynamicScheme before calling, so an argument of any
        // other type throws ClassCastException. A null passes the cast and is handed to the
        // accessor as it is.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.o000OO0O((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.o0000oo((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o000000((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o0000oO0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.OooOOo0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.OooOoO((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o000Oo0o((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o000O000((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o0000oo0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o0000Ooo((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.o0000oOO((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.o0000oOo((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.OooOoOO((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o00000O((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.o00000oO((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.o0000O0O((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.OoooO((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.o000o00((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.OoooOOO((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.OooOOo((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o000O((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.OooooO0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o0OoOo0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.o0ooOO0((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.Oooo0oo((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o0OOO0o((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.o00ooo((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o0000Oo0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.o00000OO((DynamicScheme) obj);
            // The default branch is the thirtieth target. Adding a case here means moving that
            // accessor out of default if it should keep a numbered index.
            default:
                return MaterialDynamicColors.OooOooo((DynamicScheme) obj);
        }
    }
}
