/*
 * Pairs an Android Context with a name; a HashMap held in a static field is shared by every
 * instance in the process.
 */
package calbetec;

import android.content.Context;

import java.util.HashMap;

public final class ContextRegistry {
    public static final HashMap registry = new HashMap();
    public final Context context;
    public final String name;

    public ContextRegistry(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
