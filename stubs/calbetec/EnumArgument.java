// Stand-in for kotlin-reflect's internal runtime annotation argument of one kind (EnumArgument in the copies).
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.Name;


public final class EnumArgument extends BaseWrapper implements Descriptor2 {
    public EnumArgument(Name name, Enum value) {
        super(name);
    }
}
