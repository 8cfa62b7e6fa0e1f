/*
 * Exposes a Java Class through reflection-based wrappers: type parameters, declared fields and
 * methods, annotations, and its class id as a qualified name. Values, the inline-class check and
 * the value-class check invoke methods taken from a reflective cache. When the cached method is
 * null, they fall back to an empty list or false. Equality and the hash code depend only on the
 * wrapped Class.
 */
package calbetec

import java.lang.reflect.Field
import java.lang.reflect.Method

internal class ReflectJavaClass(val klass: Class<*>) : AbstractCallerIdBase2(), JavaClass, TypeParameterOwner {
    override fun getTypeParameters(): ArrayList<ReflectTypeParameter> {
        val typeParameters = klass.typeParameters

        // The list is sized in advance to the number of type parameters, and each parameter
        // becomes one ReflectTypeParameter in declaration order.
        val result = ArrayList<ReflectTypeParameter>(typeParameters.size)
        typeParameters.mapTo(result) { ReflectTypeParameter(it) }
        return result
    }

    /**
     * Gives an empty list when the cached method is null or when invoking it on the class returns
     * null.
     */
    fun getValues(): ArrayList<ReflectValue> {
        // The cached reflective method is null when it is not available.
        val method = reflectionMethodCache().valuesMethod as Method?
        val values = (if (method == null) null else method.invoke(klass) as Array<Any?>?) ?: emptyArray()
        val result = ArrayList<ReflectValue>(values.size)
        values.mapTo(result) { ReflectValue(it) }
        return result
    }

    /**
     * Synthetic declared fields are filtered out, and inherited fields are not included because
     * only declaredFields is read.
     */
    fun getFields(): Collection<ReflectField> {

        val declaredFields = klass.declaredFields
        return declaredFields.asSequence().filterNot(Field::isSynthetic).map(::ReflectField).toList()
    }


    fun getClassId(): QualifiedName {
        val classId = klass.classId
        return classId.asSingleFqName()
    }

    override fun getAnnotations(): Collection<ReflectAnnotation> {
        // Returns an empty list when declaredAnnotations is null.
        return klass.declaredAnnotations?.toReflectAnnotations() ?: emptyList()
    }

    override fun findAnnotation(fqName: QualifiedName) = klass.declaredAnnotations?.findReflectAnnotation(fqName)

    fun getMethods(): Collection<ReflectMethod> {

        val declaredMethods = klass.declaredMethods
        // Synthetic methods are dropped, and only methods declared on this class are listed.
        val methods = declaredMethods.asSequence().filter { !it.isSynthetic }
        return methods.map(::ReflectMethod).toList()
    }

    /**
     * Returns false when the cached method is missing, and otherwise returns whatever the
     * reflective call reports for the class.
     */
    fun isInlineClass(): Boolean {
        val method = reflectionMethodCache().isInlineClassMethod as Method?
        val result: Boolean? = if (method == null) null else method.invoke(klass) as Boolean
        return result ?: false
    }

    fun isValueClass(): Boolean {
        val method = reflectionMethodCache().isValueClassMethod as Method?
        val result: Boolean? = if (method == null) null else method.invoke(klass) as Boolean
        return result ?: false
    }

    /**
     * Two wrappers of the same Class are equal, which matches the hash code taken from klass.
     */
    override fun equals(other: Any?): Boolean = other is ReflectJavaClass && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    override fun toString(): String = "${this::class.java.name}: $klass"
}
