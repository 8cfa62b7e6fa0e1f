// Stand-in for kotlin-reflect's internal UnwrappedType (a KotlinType with replaceAttributes and makeNullable) under the copies' name KotlinTypeBase.
package calbetec;

import java.util.List;


public abstract class KotlinTypeBase extends DescriptorBase {
    public abstract Object getConstructor();

    public abstract List getArguments();

    public abstract boolean isMarkedNullable();

    public abstract KotlinTypeBase replaceAttributes(Attributes newAttributes);

    public abstract KotlinTypeBase makeNullable(boolean nullable);

    // unwrap(): an unwrapped type is itself
    @Override
    public final KotlinTypeBase getReturnType() {
        return this;
    }
}
