// Stand-in for kotlin-reflect's AbstractTypeParameterDescriptor as TypeParameterDescriptorImpl extends it (R8 name o0000o0): the served base, with no supertype loop checks.
package calbetec;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class o0000o0 extends AbstractTypeParameterDescriptor {
    public o0000o0(StorageManager storageManager, DeclarationDescriptor containingDeclaration, Annotations annotations, Name name, Variance variance, boolean isReified, int index, SourceElement source) {
        super(storageManager, containingDeclaration, annotations, name, variance, isReified, index, source, SupertypeLoopChecker.EMPTY.INSTANCE);
    }

    // resolveUpperBounds under its R8 name
    public abstract List o00000O0();

    @Override
    protected List<KotlinType> resolveUpperBounds() {
        return o00000O0();
    }

    // a supertype loop is reported to no one: these descriptors are made without a loop resolver
    @Override
    protected void reportSupertypeLoopError(KotlinType type) {
    }

    // getContainingDeclaration under its R8 name
    public final DeclarationDescriptor OooO0o_3() {
        return getContainingDeclaration();
    }
}
