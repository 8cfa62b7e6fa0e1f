/*
 * Function that turns a DynamicScheme into the result of one static MaterialDynamicColors method,
 * chosen by the int fixed at construction. apply switches on that int, with 29 explicit cases for
 * 0 through 28 plus a default, so there are 30 call sites in all. Each call passes the stored
 * MaterialDynamicColors instance and the input cast to DynamicScheme. The mapper holds no other
 * state, so one instance per selector value can map any number of schemes.
 */
package calbetec;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeMapper implements Function {
    /**
     * Passed as the first argument of every call, so the chosen static method works on this
     * instance.
     */
    public final MaterialDynamicColors colors;
    /**
     * Selects the method. Values 0 to 28 map one-to-one to cases, and any other value, such as 29,
     * 100 or -1, falls through to the default Oooo0O0 call.
     */
    public final int i;

    @Override
    public final Object apply(Object obj) {
        // The cast happens while the arguments are evaluated. Input that is not a DynamicScheme
        // therefore throws ClassCastException before any method runs, whatever the selector.
        switch (this.i) {
            case 0:
                return MaterialDynamicColors.o000o0O(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.OooOoo(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o000O0o0(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o000Ooo0(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.o000Oo0O(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o0000o0o(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.OoooooO(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.OooOOO0(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o000Oo00(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o0O0O00(this.colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.o000OO(this.colors, (DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.OooOooO(this.colors, (DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.OooOoo0(this.colors, (DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o00Ooo(this.colors, (DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.oooo00o(this.colors, (DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.o0000ooO(this.colors, (DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.o00000O0(this.colors, (DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.OooOoO0(this.colors, (DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o000O0O0(this.colors, (DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.OoooO0O(this.colors, (DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.OooOOOO(this.colors, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.o0000OOO(this.colors, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o000OO00(this.colors, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.OoooO00(this.colors, (DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.OooOo0(this.colors, (DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o000Oooo(this.colors, (DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.OooooOo(this.colors, (DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.OooOo(this.colors, (DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.o0000o0(this.colors, (DynamicScheme) obj);
            default:
                // Catch-all for every selector outside 0 to 28.
                return MaterialDynamicColors.Oooo0O0(this.colors, (DynamicScheme) obj);
        }
    }

    /**
     * Nothing checks the selector here, so an out-of-range value only shows up later as the
     * default branch.
     */
    public ColorSchemeMapper(MaterialDynamicColors materialDynamicColors, int i) {
        this.i = i;
        this.colors = materialDynamicColors;
    }
}
