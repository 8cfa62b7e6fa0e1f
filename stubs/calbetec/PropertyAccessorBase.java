// Stand-in for kotlin-reflect's internal PropertyAccessorDescriptorImpl base that PropertyGetterDescriptor extends.
package calbetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;


public abstract class PropertyAccessorBase implements AccessorNode {
    public final PropertyDescriptor correspondingProperty;

    /**
     * Every argument but correspondingProperty is ignored here, unlike kotlin-reflect's
     * PropertyAccessorDescriptorImpl, which keeps modality, visibility, name, flags and source.
     */
    public PropertyAccessorBase(Modality modality, Visibility visibility, PropertyDescriptor correspondingProperty, Annotations annotations, Name name, boolean isDefault, boolean isExternal, boolean isInline, CallableKind kind, SourceElement source) {
        this.correspondingProperty = correspondingProperty;
    }

    public PropertyDescriptor getCorrespondingProperty() {
        return this.correspondingProperty;
    }

    // the getters (or setters) of the properties that the corresponding property overrides
    public Collection collectOverridden(boolean isGetter) {
        ArrayList result = new ArrayList(0);
        for (Object overridden : correspondingProperty.getOverriddenDescriptors()) {
            PropertyDescriptor property = (PropertyDescriptor) overridden;
            Object accessor = isGetter ? property.getGetter() : property.getSetter();
            if (accessor != null) {
                result.add(accessor);
            }
        }
        return result;
    }

    public abstract DescriptorNode getOriginal();

    public abstract CallableNode getOriginalCallable();

    public abstract Collection getOverriddenDescriptors();

    public abstract List getValueParameters();

    public abstract Object accept(DescriptorVisitor visitor, Object data);

    public abstract DescriptorBase getReturnType();

    public abstract AccessorNode getOriginalAccessor();

    public abstract AccessorNode getOriginalDescriptor();
}
