/*
 * Gives ViewAnimationListener implementers empty start and cancel callbacks to override
 * selectively, and groups stateless static helpers for type parameters, type arguments, UTF-8
 * bytes and message grouping; only buildSubstitution calls another helper, itself.
 */
package calbetec;

import android.view.View;

import com.dalrira.textmessages.domain.model_sms.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AnimationAdapter implements ViewAnimationListener {
    public static final int NO_FLAGS = 0;
    @Override // calbetec.ViewAnimationListener
    public void onAnimationStart(View view) {
    }

    @Override // calbetec.ViewAnimationListener
    public void onAnimationCancel(View view) {
    }

    /**
     * Returns the declared parameters unchanged unless the owner is inner or its container is a
     * DescriptorBase2; then parameters from parent declarations and the nearest enclosing class
     * are appended after them.
     */
    public static final List getTypeParameters(TypeParameterOwner CallableDescriptor) {
        NullChecks.checkParameterNotNull(CallableDescriptor, "<this>");
        List declaredParams = CallableDescriptor.getDeclaredTypeParameters();
        NullChecks.checkValueNotNull(declaredParams, "declaredTypeParameters");
        if (CallableDescriptor.isInner() || (CallableDescriptor.getContainer() instanceof DescriptorBase2)) {
            int index = DescriptorResolver.VALUE;
            TypeCheckMode parentStep = TypeCheckMode.PARENT_STEP;
            SkippingSequence parents = Sequences.drop(Sequences.generate(parentStep, CallableDescriptor), 1);
            FilteringSequence filtered = Sequences.filter(new SequenceView(parents, 7), DeclarationFunction.FILTER_STEP);
            DeclarationFunction mapStep = DeclarationFunction.MAP_STEP;
            List list_of_declarations = Sequences.toList(new FlatteningSequence(filtered, mapStep, IteratorProvider.INSTANCE));
            // First enclosing class among the parents, if any.
            Iterator iterator = Sequences.drop(Sequences.generate(parentStep, CallableDescriptor), 1).iterator();
            Object firstClass = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof ClassDescriptor) {
                    firstClass = next;
                    break;
                }
            }
            List arrayList = null;
            ClassifierOwner descriptor = (ClassDescriptor) firstClass;
            if (descriptor != null) {
                FunctionDescriptor typeParameterDescriptors = descriptor.getDescriptor();
                if (typeParameterDescriptors != null) {
                    arrayList = typeParameterDescriptors.getParameters();
                }
            }
            // With no enclosing class, or one without a descriptor, FALLBACK_LIST is used for the
            // class parameters.
            if (arrayList == null) {
                arrayList = ConstantsHolder2.FALLBACK_LIST;
            }
            // When neither source yields anything, the declared list is returned alone, fetched
            // and null-checked again.
            if (list_of_declarations.isEmpty() && arrayList.isEmpty()) {
                List typeParameters = CallableDescriptor.getDeclaredTypeParameters();
                NullChecks.checkValueNotNull(typeParameters, "declaredTypeParameters");
                return typeParameters;
            }
            Collection collection = (Collection) list_of_declarations;
            ArrayList determineParameters = CollectionJoiner.join((Iterable) arrayList, collection);
            ArrayList checkedParameters = new ArrayList(CollectionsUtil.sizeOrDefault(determineParameters, 10));
            for (TypeParameterDescriptor typeParameterDescriptor : (ArrayList<TypeParameterDescriptor>) determineParameters) {
                NullChecks.checkValueNotNull(typeParameterDescriptor, "it");
                int size = declaredParams.size();
                // Each gathered parameter is wrapped with the same offset, the declared count: 2
                // declared, 1 class and 1 parent parameter give 4 results, the last two wrapped
                // with 2.
                checkedParameters.add(new IndexedTypeSubstitution(typeParameterDescriptor, CallableDescriptor, size));
            }
            // The declared parameters are joined first, followed by the wrapped captured ones.
            return CollectionJoiner.join((Iterable) declaredParams, (Collection) checkedParameters);
        }
        return declaredParams;
    }

    /**
     * A signed byte above -65 lies outside 0x80 to 0xBF, the UTF-8 continuation range: 0xE2 (-30)
     * gives true, 0x82 (-126) gives false.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Splits a type's arguments across a chain of owners from offset howMany: each inner owner
     * takes as many as it declares, then recursion moves to its container; a null or invalid owner
     * returns null and ends the chain.
     */
    public static final NestedTypeArguments buildSubstitution(AnnotatedTypeBase annotatedType, TypeParameterOwner typeContext, int howMany) {
        if (typeContext != null && !OwnerChecks.isInvalid(typeContext)) {
            int index = typeContext.getDeclaredTypeParameters().size() + howMany;
            if (typeContext.isInner()) {
                // Example: Inner<B, C> inside Outer<A> with arguments [B, C, A] takes [B, C], then
                // the recursive call at offset 2 gives Outer [A].
                List arguments = annotatedType.getArguments().subList(howMany, index);
                Declaration container = typeContext.getContainer();
                return new NestedTypeArguments(typeContext, arguments, buildSubstitution(
                        annotatedType, container instanceof TypeParameterOwner ? (TypeParameterOwner) container : null, index));
            }
            // A non-inner owner must use up every argument; on a mismatch it reports but still
            // takes all the remaining arguments.
            if (index != annotatedType.getArguments().size()) {
                TypeDiagnostics.reportMismatch(typeContext);
            }

            return new NestedTypeArguments(typeContext, annotatedType.getArguments().subList(howMany, annotatedType.getArguments().size()), null);
        }
        return null;
    }

    public static boolean isSameSenderWithin10Min(Message first, Message second) {
        NullChecks.checkParameterNotNull(first, "message");
        if(second != null) {
            // toMinutes truncates, so 9 min 59 s gives 9 and passes, while 10 min 30 s gives 10
            // and fails; abs makes order irrelevant.
            long timeDiff = TimeUnit.MILLISECONDS.toMinutes(Math.abs(first.getDate() - second.getDate()));
            return first.compareSender(second) && timeDiff < 10;
        }
        return false;
    }

}
