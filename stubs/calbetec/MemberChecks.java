// Stand-in for kotlin-reflect's internal MemberKindCheck objects under the copies' name MemberChecks: a member or an
// extension (DEFAULT), a member only (FOR_EQUALS).
package calbetec;

import kotlin.reflect.jvm.internal.impl.util.MemberKindCheck;

public final class MemberChecks {
    public static final CallCheck DEFAULT = CallCheck.of(MemberKindCheck.MemberOrExtension.INSTANCE);
    public static final CallCheck FOR_EQUALS = CallCheck.of(MemberKindCheck.Member.INSTANCE);
}
