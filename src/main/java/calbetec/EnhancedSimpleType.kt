/*
 * Pairs an annotated simple type (the delegate, which is also its origin) with an enhancement
 * descriptor. Each copying operation builds a new type from the delegate's result and the same
 * enhancement.
 */
package calbetec

class EnhancedSimpleType(
    override val delegate: AnnotatedTypeBase, override val enhancement: DescriptorBase
) : DelegatingType(), TypeWithEnhancement {
    override val origin: UnwrappedKotlinType
        get() = delegate

    override fun replaceDelegate(delegate: AnnotatedTypeBase): DelegatingType =
        EnhancedSimpleType(delegate, enhancement)

    /**
     * The refiner is not used; the result is a fresh copy with the same delegate and enhancement.
     */
    override fun refine(kotlinTypeRefiner: Singleton) =
        EnhancedSimpleType(
            delegate, enhancement
        )

    override fun withAttributes(newAttributes: Attributes) =
        (delegate.withAttributes(
            newAttributes
        ).attachOrigin(
            enhancement
        ) as AnnotatedTypeBase)

    /**
     * Nullability is applied both to the delegate and to the enhancement's return type before they
     * are joined again.
     */
    override fun makeNullable(newNullability: Boolean) =
        delegate.makeNullable(
            newNullability
        ).attachOrigin(
            enhancement.returnType.makeNullable(newNullability)
        ) as AnnotatedTypeBase

    override fun toString() = "[@EnhancedForWarnings($enhancement)] $delegate"
}
