/*
 * A package fragment tagged with an integer kind, whose source is the shared empty source.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class ModulePackageFragment extends PackageFragment {
    public final int kind;

    public ModulePackageFragment(MemberContainer module, ClassifierDescriptor fqName, int i) {
        super(module, fqName);
        this.kind = i;
        // The null checks on module and fqName run only when kind is not 1, and only after the
        // superclass constructor has already received both values.
        if (i != 1) {
            Intrinsics.checkNotNullParameter(module, "module");
            Intrinsics.checkNotNullParameter(fqName, "fqName");
        }
    }

    @Override
    public final SchemeSource getSource() {
        // Every kind, 0 included, returns EmptySetProvider.EMPTY.
        switch (this.kind) {
            case 0:
                return EmptySetProvider.EMPTY;
            default:
                return EmptySetProvider.EMPTY;
        }
    }
}
