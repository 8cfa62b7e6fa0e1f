// Stand-in for the entry formatter lambda of datastore's MutablePreferences.toString (held nowhere in the tree): one
// preference as "  name = value", a byte array's value as its bytes in brackets.
package calbetec;

import androidx.datastore.preferences.core.Preferences;
import java.util.Map;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class Formatters {
    public static final Function1 ENTRY_FORMATTER = entry -> {
        Map.Entry e = (Map.Entry) entry;
        Object value = e.getValue();
        String text = value instanceof byte[]
                ? ArraysKt.joinToString((byte[]) value, ", ", "[", "]", -1, "...", null)
                : String.valueOf(value);
        return "  " + ((Preferences.Key) e.getKey()).getName() + " = " + text;
    };

    private Formatters() {
    }
}
