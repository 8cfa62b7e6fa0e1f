// Stand-in for kotlin-reflect's internal KotlinTypeFactory (simpleTypeWithNonTrivialMemberScope) under the copies' name TypeFactory.
package calbetec;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TypeFactory {
    public static AnnotatedTypeBase simpleTypeWithRefinedScope(Attributes attributes, Object constructor, java.util.List arguments, boolean nullable, Object memberScope, Object refinedTypeFactory) {
        return new SimpleTypeImpl(attributes, (FunctionDescriptor) constructor, arguments, nullable, memberScope, (Function1) refinedTypeFactory);
    }

    // kotlin-reflect's SimpleTypeImpl: a constructor, its arguments, a nullability, a member scope and the factory of its refined form
    static final class SimpleTypeImpl extends AnnotatedTypeBase {
        final Attributes attributes;
        final FunctionDescriptor constructor;
        final List arguments;
        final boolean nullable;
        final Object memberScope;
        final Function1 refinedTypeFactory;

        SimpleTypeImpl(Attributes attributes, FunctionDescriptor constructor, List arguments, boolean nullable, Object memberScope, Function1 refinedTypeFactory) {
            this.attributes = attributes;
            this.constructor = constructor;
            this.arguments = arguments;
            this.nullable = nullable;
            this.memberScope = memberScope;
            this.refinedTypeFactory = refinedTypeFactory;
        }

        @Override
        public Attributes getAnnotationsSource() {
            return attributes;
        }

        @Override
        public SchemeSource getContainingModule() {
            if (memberScope instanceof SchemeSource) {
                return (SchemeSource) memberScope;
            }
            throw new IllegalStateException("The member scope of " + this + " is a served MemberScope, not the copies' SchemeSource: " + memberScope);
        }

        @Override
        public FunctionDescriptor getContainingType() {
            return constructor;
        }

        @Override
        public FunctionDescriptor getConstructor() {
            return constructor;
        }

        @Override
        public List getValueParameters() {
            return arguments;
        }

        @Override
        public List getArguments() {
            return arguments;
        }

        @Override
        public boolean isExtension() {
            return nullable;
        }

        @Override
        public boolean isMarkedNullable() {
            return nullable;
        }

        @Override
        public DescriptorBase substitute(Singleton kotlinTypeRefiner) {
            Object refined = refinedTypeFactory.invoke(kotlinTypeRefiner);
            return refined != null ? (DescriptorBase) refined : this;
        }

        @Override
        public AnnotatedTypeBase replaceAttributesInternal(Attributes newAttributes) {
            // kotlin-reflect keeps the type only for empty attributes and otherwise wraps it in
            // SimpleTypeWithAttributes; this stub rebuilds it unless the very same attributes come
            // in.
            return newAttributes == attributes ? this : new SimpleTypeImpl(newAttributes, constructor, arguments, nullable, memberScope, refinedTypeFactory);
        }

        @Override
        public AnnotatedTypeBase makeNullableInternal(boolean newNullability) {
            // kotlin-reflect wraps the type in NullableSimpleType or NotNullSimpleType instead of
            // rebuilding it.
            return newNullability == nullable ? this : new SimpleTypeImpl(attributes, constructor, arguments, newNullability, memberScope, refinedTypeFactory);
        }
    }
}
