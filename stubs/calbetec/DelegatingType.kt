// Stand-in for kotlin-reflect's internal DelegatingSimpleType under the copies' name DelegatingType: a simple type that
// takes its parts from its delegate, and makes its refined, re-attributed and nullable forms over the delegate's.
package calbetec

/**
 * Reads every part of the type from the delegate. Refining, re-attributing and nullability changes
 * apply to the delegate, and replaceDelegate wraps the result.
 */
abstract class DelegatingType : AnnotatedTypeBase() {
    abstract val delegate: AnnotatedTypeBase

    abstract fun replaceDelegate(delegate: AnnotatedTypeBase): DelegatingType

    override fun getAnnotationsSource(): Attributes = delegate.annotationsSource

    override fun getContainingModule(): SchemeSource = delegate.containingModule

    override fun getContainingType(): FunctionDescriptor = delegate.containingType

    override fun getValueParameters(): List<*> = delegate.valueParameters

    override fun isExtension(): Boolean = delegate.isExtension

    override fun getConstructor(): Any? = delegate.constructor

    override fun getArguments(): List<*> = delegate.arguments

    override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable

    open fun refine(kotlinTypeRefiner: Singleton): AnnotatedTypeBase =
        replaceDelegate(delegate.substitute(kotlinTypeRefiner) as AnnotatedTypeBase)

    open fun refineKotlinType(kotlinTypeRefiner: Singleton): KotlinTypeBase = refine(kotlinTypeRefiner)

    override fun substitute(singleton: Singleton): DescriptorBase = refine(singleton)

    open fun withAttributes(newAttributes: Attributes): AnnotatedTypeBase =
        replaceDelegate(delegate.replaceAttributesInternal(newAttributes))

    override fun replaceAttributesInternal(attributes: Attributes): AnnotatedTypeBase = withAttributes(attributes)

    override fun makeNullableInternal(z: Boolean): AnnotatedTypeBase = replaceDelegate(delegate.makeNullableInternal(z))
}
