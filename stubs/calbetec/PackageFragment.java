// Stand-in for kotlin-reflect's internal PackageFragmentDescriptorImpl under the copies' name PackageFragment.
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;


public abstract class PackageFragment {
    /**
     * Both arguments are ignored here, unlike kotlin-reflect's PackageFragmentDescriptorImpl,
     * which keeps the module and the fqName.
     */
    public PackageFragment(MemberContainer module, ClassifierDescriptor fqName) {
    }

    public abstract SchemeSource getSource();
}
