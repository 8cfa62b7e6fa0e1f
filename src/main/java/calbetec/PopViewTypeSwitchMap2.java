/*
 * Holds a table from PopViewType ordinal to a switch case number: CLASSIC maps to 1, STANDARD to
 * 2, and every other slot stays 0.
 */
package calbetec;

import com.syledor.callerid.model.PopViewType;

public abstract class PopViewTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$syledor$callerid$model$PopViewType;

    static {
        int[] values = new int[PopViewType.values().length];
        try {
            values[PopViewType.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[PopViewType.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$syledor$callerid$model$PopViewType = values;
    }
}
