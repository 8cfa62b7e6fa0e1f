/*
 * Immutable holder of a declaration descriptor, qualifier info and context info.
 * MultiCaseFunction's nullability case reads only first and skips its target checks when first is
 * null.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class ComponentHolder {
    public final DeclarationDescriptor first;
    public final QualifierInfo second;
    public final ContextInfo third;

    public ComponentHolder(DeclarationDescriptor descriptor, QualifierInfo qualifierInfo, ContextInfo contextInfo) {
        this.first = descriptor;
        this.second = qualifierInfo;
        this.third = contextInfo;
    }
}
