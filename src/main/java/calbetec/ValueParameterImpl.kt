/*
 * Describes a value parameter of a callable, with its position, default, inline flags and vararg
 * element type. Each instance points to an original, itself if none is given, and getOriginal
 * follows that chain to its end. Overridden parameters are found by index in the containing
 * member's overridden descriptors. The parameter is always local and never a var, and only an
 * empty substitution is supported.
 */
package calbetec

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import com.dalrira.textmessages.smsapp.R
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

open class ValueParameterImpl(
    containingDeclaration: DescriptorBase2,
    original: ValueParameterImpl?,
    private val index: Int,
    annotations: Annotations,
    name: Name,
    outType: TypeRef,
    private val declaresDefaultValue: Boolean,
    private val isCrossinline: Boolean,
    private val isNoinline: Boolean,
    private val varargElementType: KotlinType?,
    source: SharedDefaults
) : CallableDescriptorImpl(containingDeclaration, annotations, name, outType, source),
    CompositeCallback, ValueParameterMarker {

    private val originalDescriptor: ValueParameterImpl

    init {
        // Storing this when no original is given ends the chain that getOriginal walks.
        originalDescriptor = original ?: this
    }

    override fun returnModuleData(): ContainingDeclarationBase? {
        return null
    }

    override fun getContainingDeclaration(): DescriptorBase2 {
        return super.getContainingDeclaration() as DescriptorBase2
    }

    override fun getOriginal(): ValueParameterImpl {
        // Example: C has original B, B has original A, and A points to itself. C returns B's
        // result, B returns A's, and A returns itself.
        return originalDescriptor.takeIf { it != this }?.getOriginal() ?: this
    }

    open fun copy(
        newOwner: DescriptorBase2,
        newName: Name,
        newIndex: Int
    ): ValueParameterImpl {
        // The copy starts a new chain with no original. It takes hasDefaultValue(), not the raw
        // flag, so a parameter of a non-real member loses its default.
        return ValueParameterImpl(
            newOwner,
            null,
            newIndex,
            annotations,
            newName,
            type,
            hasDefaultValue(),
            isCrossinline,
            isNoinline,
            varargElementType,
            SharedDefaults.DEFAULT
        )
    }

    fun hasDefaultValue(): Boolean {
        return declaresDefaultValue
                && (containingDeclaration as CallableMemberDescriptor).kind.isReal
    }

    override fun getOverriddenDescriptors(): Collection<ValueParameterImpl> {
        val parentParams = containingDeclaration.overriddenDescriptors
        // Each overridden member must have a parameter at this index and of this class, or the
        // lookup or cast throws.
        return parentParams.map { parent -> parent.valueParameters[index] as ValueParameterImpl }
    }

    override fun substitute(substitutor: TypeSubstitutor): ValueParameterImpl {
        when {
            // The same instance is returned because an empty substitution cannot change its type.
            substitutor.substitution.isEmpty() -> return this
            else -> throw UnsupportedOperationException()
        }
    }

    override fun getVisibility(): DescriptorVisibility {
        return DescriptorVisibilities.LOCAL
    }

    override fun isVar(): Boolean {
        return false
    }

    override fun <R, D> accept(visitor: VisitorData, data: D): R {
        @Suppress("UNCHECKED_CAST")
        return visitor.visitValueParameter(this, data) as R
    }
}
