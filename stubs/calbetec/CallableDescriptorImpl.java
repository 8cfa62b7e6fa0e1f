// Stand-in for kotlin-reflect's internal VariableDescriptorImpl (over DeclarationDescriptorNonRootImpl) as ValueParameterImpl
// extends it (CallableDescriptorImpl in the copies): the owner, annotations, name, type and source of a value, which has
// no type or value parameters of its own.
package calbetec;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public abstract class CallableDescriptorImpl implements TypedEntity {
    private final DescriptorBase2 containingDeclaration;
    private final Annotations annotations;
    private final Name name;
    /**
     * The type is fixed when this stub is built and has no setter, whereas kotlin-reflect's
     * VariableDescriptorImpl keeps it in a protected field that setOutType can fill after
     * construction.
     */
    private final TypeRef outType;
    private final SharedDefaults source;

    public CallableDescriptorImpl(DescriptorBase2 containingDeclaration, Annotations annotations, Name name, TypeRef outType, SharedDefaults source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.outType = outType;
        this.source = source;
    }

    public ContainingDeclaration getContainingDeclaration() {
        return containingDeclaration;
    }

    public CallableDescriptorImpl getOriginal() {
        return this;
    }

    public Annotations getAnnotations() {
        return annotations;
    }

    public Name getName() {
        return name;
    }

    @Override
    public TypeRef getType() {
        return outType;
    }

    public SharedDefaults getSource() {
        return source;
    }

    @Override
    public List getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public List getValueParameters() {
        return Collections.emptyList();
    }

    public abstract ContainingDeclarationBase returnModuleData();

    public abstract CallableDescriptorImpl substitute(TypeSubstitutor substitutor);

    public abstract DescriptorVisibility getVisibility();

    public abstract boolean isVar();

    public abstract <R, D> R accept(VisitorData visitor, D data);
}
