/*
 * Function that maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors
 * methods, chosen by the integer t given at construction. One class thus stands in for thirty
 * separate method references. The argument is cast to DynamicScheme, so any other argument type
 * throws ClassCastException, and the result is returned as a plain Object that callers must cast
 * themselves.
 */
package calbetec;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Fixed at construction: values 0 to 28 each pick their own case, and every other value uses
     * the default.
     */
    public final int t;

    public DynamicColorMapper(int i) {
        // t is stored without any range check, so a bad value quietly selects the default method
        // instead of failing.
        this.t = i;
    }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Example: t 3 calls OooOO0o(scheme), while t 29, -1 and 500 all call o000OOo0(scheme).
    switch (t) {
      case 0:
        return MaterialDynamicColors.o000((DynamicScheme) obj);
      case 1:
        return MaterialDynamicColors.o000o0Oo((DynamicScheme) obj);
      case 2:
        return MaterialDynamicColors.Oooo0oO((DynamicScheme) obj);
      case 3:
        return MaterialDynamicColors.OooOO0o((DynamicScheme) obj);
      case 4:
        return MaterialDynamicColors.OooOOO((DynamicScheme) obj);
      case 5:
        return MaterialDynamicColors.o00Oo0((DynamicScheme) obj);
      case 6:
        return MaterialDynamicColors.OooOOoo((DynamicScheme) obj);
      case 7:
        return MaterialDynamicColors.OooO0o0((DynamicScheme) obj);
      case 8:
        return MaterialDynamicColors.Oooo00O((DynamicScheme) obj);
      case 9:
        return MaterialDynamicColors.Ooooo00((DynamicScheme) obj);
      case 10:
        return MaterialDynamicColors.OooooOO((DynamicScheme) obj);
      case 11:
        return MaterialDynamicColors.o000000o((DynamicScheme) obj);
      case 12:
        return MaterialDynamicColors.OooO((DynamicScheme) obj);
      case 13:
        return MaterialDynamicColors.o000000O((DynamicScheme) obj);
      case 14:
        return MaterialDynamicColors.o000o0oO((DynamicScheme) obj);
      case 15:
        return MaterialDynamicColors.o000OOo((DynamicScheme) obj);
      case 16:
        return MaterialDynamicColors.o000oOoO((DynamicScheme) obj);
      case 17:
        return MaterialDynamicColors.o000o0OO((DynamicScheme) obj);
      case 18:
        return MaterialDynamicColors.oo000o((DynamicScheme) obj);
      case 19:
        return MaterialDynamicColors.OooOOOo((DynamicScheme) obj);
      case 20:
        return MaterialDynamicColors.o000Oo0((DynamicScheme) obj);
      case 21:
        return MaterialDynamicColors.o000o000((DynamicScheme) obj);
      case 22:
        return MaterialDynamicColors.Oooooo0((DynamicScheme) obj);
      case 23:
        return MaterialDynamicColors.o0OO00O((DynamicScheme) obj);
      case 24:
        return MaterialDynamicColors.OoooOo0((DynamicScheme) obj);
      case 25:
        return MaterialDynamicColors.o0000O((DynamicScheme) obj);
      case 26:
        return MaterialDynamicColors.Oooo0((DynamicScheme) obj);
      case 27:
        return MaterialDynamicColors.Oooo00o((DynamicScheme) obj);
      case 28:
        return MaterialDynamicColors.OooOo0o((DynamicScheme) obj);
      // Besides t 29, this branch catches every value the cases above do not match.
      default:
        return MaterialDynamicColors.o000OOo0((DynamicScheme) obj);
    }
  }
}
