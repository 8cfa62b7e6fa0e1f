/*
 * String function whose behavior is fixed by the mode given at construction: 2 hands the string to
 * an imported static helper, 3 lower-cases it, and any other value upper-cases it.
 */
package calbetec;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    public final int mode;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        Object obj2 = obj;
        // The input is cast to String in every mode, so any other argument type throws
        // ClassCastException.
        switch (i) {
            case 2:
                return com.mbridge.msdk.config.dynamic.binddata.wrapper.a.OooO0O0((String) obj2);
            case 3:
                return ((String) obj2).toLowerCase();
            default:
                return ((String) obj2).toUpperCase();
        }
    }

    public DynamicSchemeMapper(int i) {
        this.mode = i;
    }
}
