// Stand-in for kotlin-reflect's internal TypeWithEnhancement (a type and the enhanced type it stands with) and its helpers
// (wrapEnhancement, as the copies' attachOrigin; replaceAttributes on a simple type, as withAttributes); the copies' UnwrappedType is KotlinTypeBase.
package calbetec

typealias UnwrappedKotlinType = KotlinTypeBase

interface TypeWithEnhancement {
    val origin: UnwrappedKotlinType
    val enhancement: DescriptorBase
}

fun AnnotatedTypeBase.withAttributes(newAttributes: Attributes): AnnotatedTypeBase = replaceAttributesInternal(newAttributes)

// the type with its enhancement attached: an enhanced type's origin gets it instead, an equal or absent one is left off
fun KotlinTypeBase.attachOrigin(enhancement: DescriptorBase?): KotlinTypeBase = when {
    this is TypeWithEnhancement -> origin.attachOrigin(enhancement)
    enhancement == null || enhancement == this -> this
    // Any other type comes back unenhanced here; kotlin-reflect also wraps flexible types, as
    // FlexibleTypeWithEnhancement.
    this is AnnotatedTypeBase -> EnhancedSimpleType(this, enhancement)
    else -> this
}
