/*
 * Function that maps a DynamicScheme to a result by calling a static method of
 * MaterialDynamicColors chosen by kind. Every branch passes the stored MaterialDynamicColors
 * instance together with the scheme. Kinds 0 to 9 each select a distinct static method, while any
 * other kind calls highestSurface on the instance instead. The same class serves many mappings, so
 * callers choose behaviour only through the kind given at construction.
 */
package calbetec;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper2 implements Function {
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorMapper2(MaterialDynamicColors materialDynamicColors, int i) {
        this.kind = i;
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.o000O0o(this.colors, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.o000O00O(this.colors, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.OooO0oo(this.colors, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o000OOoO(this.colors, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.oo0o0Oo(this.colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o0000o0O(this.colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o00oO0o(this.colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.OooO00o(this.colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.OooO0o(this.colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o0Oo0oo(this.colors, (DynamicScheme) obj);
            // Negative kinds and kinds above 9 also land here.
            default:
                return this.colors.highestSurface((DynamicScheme) obj);
        }
    }
}
