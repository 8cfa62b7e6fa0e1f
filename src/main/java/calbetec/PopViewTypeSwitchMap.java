/*
 * Maps each PopViewType ordinal to a switch case number (CLASSIC 1, STANDARD 2, any other 0), so
 * that code can switch on the enum by indexing this array.
 */
package calbetec;

import com.syledor.callerid.model.PopViewType;

public abstract class PopViewTypeSwitchMap {
    public static final int[] $SwitchMap$com$syledor$callerid$model$PopViewType;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index; a
        // constant missing at runtime throws NoSuchFieldError, which is caught so its slot stays
        // 0.
        int[] map = new int[PopViewType.values().length];
        try {
            map[PopViewType.CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PopViewType.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syledor$callerid$model$PopViewType = map;
    }
}
