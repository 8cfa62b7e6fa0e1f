// Stand-in for kotlin-reflect's internal runtime annotation argument of one kind (LiteralArgument in the copies).
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.Name;


public final class LiteralArgument extends BaseWrapper implements Descriptor2 {
    /**
     * The value is dropped here, while kotlin-reflect's literal argument keeps it.
     */
    public LiteralArgument(Name name, Object value) {
        super(name);
    }
}
