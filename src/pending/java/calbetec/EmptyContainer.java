/*
 * A singleton member container that supplies no reflection data. Class access and the member and
 * constructor lookups all throw NotSupportedException, while indexed member lookup returns null.
 */
package calbetec;

import java.util.Collection;

public final class EmptyContainer extends MethodSignatureResolver {
    public static final EmptyContainer Instance = new EmptyContainer();

    @Override
    public final Class getJClass() {
        // Class access fails outright rather than returning a placeholder class.
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Collection getDeclaredMembers() {
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final PropertyDescriptor getMemberAt(int i) {
        // Unlike the other lookups this one does not throw: every index yields null, so callers
        // must handle a missing descriptor.
        return null;
    }

    @Override
    public final Collection getMembersOf(Name name) {
        // The name-based lookups fail the same way as listing the declared members.
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }

    @Override
    public final Collection getConstructorsOf(Name name) {
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection", 0);
    }
}
