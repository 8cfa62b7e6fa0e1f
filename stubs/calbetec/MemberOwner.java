// Stand-in for kotlin-reflect's internal KotlinBuiltIns as MemberContainer.getOwner() hands it out.
package calbetec;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;


public interface MemberOwner {
    DescriptorBase getPrimitiveKotlinType(PrimitiveType type);

    TypeRef typeFor(PrimitiveType type);
}
