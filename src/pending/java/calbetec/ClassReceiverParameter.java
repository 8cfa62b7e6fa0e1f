/*
 * Describes a receiver parameter in one of two modes held in ownerKind: mode 0 wraps a class
 * descriptor and builds a ClassReceiverValue for it, mode 1 takes an explicit owner, value and
 * annotations. getOriginalOwner, getValueHolder and toString branch on that mode, while type
 * queries go through the value holder. Most other queries return fixed answers such as empty
 * parameter lists and no receivers. Null inputs and null results are reported through three static
 * helpers that build IllegalArgumentException or IllegalStateException messages from a numeric
 * call-site index.
 */
package calbetec;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ClassReceiverParameter extends NamedAnnotatedDescriptor implements CompositeCallback {
   // 0: receiver of a class descriptor, 1: explicitly given receiver parameter
   public int ownerKind;

   /**
    * The declaring class descriptor in mode 0, or the explicit containing declaration in mode 1.
    */
   public final ContainingDeclaration owner;
   /**
    * Supplies the receiver's type: a ClassReceiverValue in mode 0, the caller's NotificationStyle
    * in mode 1.
    */
   public final Typed valueHolder;

   /**
    * Mode 0: uses the standard receiver name and no annotations, and derives the value from the
    * class descriptor.
    */
   public ClassReceiverParameter(ClassDescriptor descriptor) {
      super(AnnotationsDefaults.EMPTY, NameConstants.RECEIVER_NAME);
      this.ownerKind = 0;
      if (descriptor == null) {
         // A null descriptor throws IllegalArgumentException for parameter 'descriptor' of <init>;
         // the throw null after it is never reached but shows Java that this path ends, so the
         // final fields need no assignment on it.
         throwLazyNotNullViolation(0);
         throw null;
      }
      this.owner = descriptor;
      this.valueHolder = new ClassReceiverValue(descriptor);
   }

   /**
    * Reports this parameter itself as its containing class; getOwnerReceiver below does the same.
    */
   @Override
   public final DescriptorBase2 getContainingClass() {
      return this;
   }

   @Override
   public final ContainingDeclaration getOwnerReceiver() {
      return this;
   }

   /**
    * Mode 1 with the standard receiver name, delegating to the four-argument constructor.
    */
   public ClassReceiverParameter(ContainingDeclaration owner, NotificationStyle value, Annotations annotations) {
      this(owner, value, annotations, NameConstants.RECEIVER_NAME);
      this.ownerKind = 1;
      if (owner == null) {
         throwReceiverNotNullViolation(0);
         throw null;
      } else if (annotations == null) {
         throwReceiverNotNullViolation(2);
         throw null;
      }
   }

   /**
    * Mode 1 with an explicit name: owner, annotations and name are checked after super with
    * indices 3, 5 and 6, while value is stored as given and a null one fails later in
    * getValueHolder.
    */
   public ClassReceiverParameter(ContainingDeclaration owner, NotificationStyle value, Annotations annotations, Name name) {
      super(annotations, name);
      this.ownerKind = 1;
      if (owner == null) {
         throwReceiverNotNullViolation(3);
         throw null;
      } else if (annotations == null) {
         throwReceiverNotNullViolation(5);
         throw null;
      } else if (name == null) {
         // For example index 6 throws IllegalArgumentException reading "Argument for @NotNull
         // parameter 'name' of
         // kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl.<init>
         // must not be null".
         throwReceiverNotNullViolation(6);
         throw null;
      } else {
         this.owner = owner;
         this.valueHolder = value;
      }
   }

   public static void throwNotNullViolation(int index) {
      String format;
      switch (index) {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            format = "@NotNull method %s.%s must not return null";
            break;
         default:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      }

      int argCount;
      switch (index) {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            argCount = 2;
            break;
         default:
            argCount = 3;
      }

      // Return-value cases get a two-slot array, so the third switch leaves them alone; writing
      // args[2] for them would overflow the array.
      Object[] args = new Object[argCount];
      switch (index) {
         case 2:
            args[0] = "name";
            break;
         case 3:
            args[0] = "substitutor";
            break;
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
            break;
         default:
            args[0] = "annotations";
      }

      switch (index) {
         case 4:
            args[1] = "getContextReceiverParameters";
            break;
         case 5:
            args[1] = "getTypeParameters";
            break;
         case 6:
            args[1] = "getType";
            break;
         case 7:
            args[1] = "getValueParameters";
            break;
         case 8:
            args[1] = "getOverriddenDescriptors";
            break;
         case 9:
            args[1] = "getVisibility";
            break;
         case 10:
            args[1] = "getOriginal";
            break;
         case 11:
            args[1] = "getSource";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
      }

      switch (index) {
         case 3:
            args[2] = "substitute";
            break;
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            break;
         default:
            args[2] = "<init>";
      }

      // String.format fills the %s slots in order; both branches of the switch below throw, so the
      // method never returns normally.
      String message = String.format(format, args);
      switch (index) {
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            throw new IllegalStateException(message);
         default:
            throw new IllegalArgumentException(message);
      }
   }

   /**
    * Same scheme for LazyClassReceiverParameterDescriptor: indices 1 and 2 are null results of
    * getValue and getContainingDeclaration, thrown as IllegalStateException; 3 is parameter
    * newOwner of copy, and every other index is parameter descriptor of <init>, thrown as
    * IllegalArgumentException.
    */
   public static void throwLazyNotNullViolation(int index) {
      String format;
      switch (index) {
         case 1:
         case 2:
            format = "@NotNull method %s.%s must not return null";
            break;
         default:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      }

      // Two slots for the return cases and three otherwise, matching the number of %s in the
      // chosen format.
      Object[] args = new Object[index != 1 && index != 2 ? 3 : 2];
      switch (index) {
         case 1:
         case 2:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazyClassReceiverParameterDescriptor";
            break;
         case 3:
            args[0] = "newOwner";
            break;
         default:
            args[0] = "descriptor";
      }

      switch (index) {
         case 1:
            args[1] = "getValue";
            break;
         case 2:
            args[1] = "getContainingDeclaration";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazyClassReceiverParameterDescriptor";
      }

      switch (index) {
         case 1:
         case 2:
            break;
         case 3:
            args[2] = "copy";
            break;
         default:
            args[2] = "<init>";
      }

      String message = String.format(format, args);
      if (index != 1 && index != 2) {
         throw new IllegalArgumentException(message);
      } else {
         throw new IllegalStateException(message);
      }
   }

   /**
    * Same scheme for ReceiverParameterDescriptorImpl: 7 and 8 are null results of getValue and
    * getContainingDeclaration; 9 is newOwner of copy, 10 is outType of setOutType, and the rest
    * name a constructor parameter, falling back to containingDeclaration, e.g. for index 0 or 3.
    */
   public static void throwReceiverNotNullViolation(int index) {
      String format;
      switch (index) {
         case 7:
         case 8:
            format = "@NotNull method %s.%s must not return null";
            break;
         default:
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      }

      Object[] args = new Object[index != 7 && index != 8 ? 3 : 2];
      switch (index) {
         case 1:
         case 4:
            args[0] = "value";
            break;
         case 2:
         case 5:
            args[0] = "annotations";
            break;
         case 3:
         default:
            args[0] = "containingDeclaration";
            break;
         case 6:
            args[0] = "name";
            break;
         case 7:
         case 8:
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
            break;
         case 9:
            args[0] = "newOwner";
            break;
         case 10:
            args[0] = "outType";
      }

      switch (index) {
         case 7:
            args[1] = "getValue";
            break;
         case 8:
            args[1] = "getContainingDeclaration";
            break;
         default:
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
      }

      switch (index) {
         case 7:
         case 8:
            break;
         case 9:
            args[2] = "copy";
            break;
         case 10:
            args[2] = "setOutType";
            break;
         default:
            args[2] = "<init>";
      }

      String message = String.format(format, args);
      if (index != 7 && index != 8) {
         throw new IllegalArgumentException(message);
      } else {
         throw new IllegalStateException(message);
      }
   }

   /**
    * Receiver parameters report no source element.
    */
   @Override
   public final ElementSource getElementSource() {
      return ElementSource.NONE;
   }

   /**
    * Mode 0 returns the class descriptor, mode 1 the stored declaration; a null owner throws
    * IllegalStateException through the helper matching the mode.
    */
   @Override
   public final ContainingDeclaration getOriginalOwner() {
      switch(this.ownerKind) {
      case 0:
         ClassDescriptor descriptor = (ClassDescriptor)this.owner;
         if (descriptor == null) {
            throwLazyNotNullViolation(2);
            throw null;
         }

         return descriptor;
      default:
         ContainingDeclaration declaration = this.owner;
         if (declaration == null) {
            throwReceiverNotNullViolation(8);
            throw null;
         } else {
            return declaration;
         }
      }
   }

   /**
    * Always the empty set: a receiver parameter reports no overridden descriptors.
    */
   @Override
   public final Collection getOverriddenDescriptors() {
      Collection descriptors = Collections.emptySet();
      if (descriptors == null) {
         throwNotNullViolation(8);
         throw null;
      } else {
         return descriptors;
      }
   }

   /**
    * Always empty, as a receiver takes no value parameters.
    */
   @Override
   public final List getValueParameters() {
      List parameters = Collections.emptyList();
      if (parameters == null) {
         throwNotNullViolation(7);
         throw null;
      } else {
         return parameters;
      }
   }

   /**
    * A receiver has neither a dispatch nor an extension receiver of its own, so both accessors
    * return null.
    */
   @Override
   public final ClassReceiverParameter getDispatchReceiver() {
      return null;
   }

   /**
    * Double dispatch: hands this and the caller's data to the visitor's receiver-parameter method
    * and returns its result.
    */
   @Override
   public final Object accept(DescriptorVisitor visitor, Object data) {
      return visitor.visitReceiverParameter(this, data);
   }

   @Override
   public final ClassReceiverParameter getExtensionReceiver() {
      return null;
   }

   @Override
   public final boolean declaresDefaultValue() {
      return false;
   }

   /**
    * Same as getType: a receiver's return type is its own type.
    */
   @Override
   public final DescriptorBase getReturnType() {
      return this.getType();
   }

   /**
    * Asks the value holder for the type; a null type throws IllegalStateException via index 6.
    */
   @Override
   public final DescriptorBase getType() {
      DescriptorBase type = this.getValueHolder().getType();
      if (type == null) {
         throwNotNullViolation(6);
         throw null;
      } else {
         return type;
      }
   }

   /**
    * Always empty: receivers declare no type parameters.
    */
   @Override
   public final List getTypeParameters() {
      List parameters = Collections.emptyList();
      if (parameters == null) {
         throwNotNullViolation(5);
         throw null;
      } else {
         return parameters;
      }
   }

   /**
    * Every receiver reports the fixed FOR_RECEIVER visibility.
    */
   @Override
   public final VisibilityLevel getVisibility() {
      VisibilityLevel visibility = VisibilityLevels.FOR_RECEIVER;
      if (visibility == null) {
         throwNotNullViolation(9);
         throw null;
      } else {
         return visibility;
      }
   }

   /**
    * Casts valueHolder to the type its mode stores and returns it; a null holder throws
    * IllegalStateException via index 7.
    */
   public final Typed getValueHolder() {
      switch(this.ownerKind) {
      case 0:
         ClassReceiverValue classValue = (ClassReceiverValue)this.valueHolder;
         if (classValue == null) {
            throwLazyNotNullViolation(1);
            throw null;
         }

         return classValue;
      default:
         NotificationStyle value = (NotificationStyle)this.valueHolder;
         if (value == null) {
            throwReceiverNotNullViolation(7);
            throw null;
         } else {
            return value;
         }
      }
   }

   /**
    * Returns this when the substitution is empty or the type comes back as the same instance, and
    * null when the substitutor yields null; otherwise builds a new mode 1 parameter with the same
    * owner and annotations and the new type wrapped in TransientDescriptor.
    */
   @Override
   public final ClassReceiverParameter substitute(Substitutor substitutor) {
      if (substitutor == null) {
         throwNotNullViolation(3);
         throw null;
      } else if (substitutor.substitution.isEmpty()) {
         return this;
      } else {
         DescriptorBase substituted;
         // The owner's kind picks the variance handed to the substitutor: a ClassDescriptor owner,
         // as every mode 0 parameter has, gets OUT_VARIANCE.
         if (this.getOriginalOwner() instanceof ClassDescriptor) {
            substituted = substitutor.substitute(this.getType(), Variance2.OUT_VARIANCE);
         } else {
            substituted = substitutor.substitute(this.getType(), Variance2.INVARIANT);
         }

         if (substituted == null) {
            return null;
         } else {
            // Even a class-owned receiver comes back in mode 1 here, so its toString uses the
            // superclass form.
            return substituted == this.getType() ? this : new ClassReceiverParameter(this.getOriginalOwner(), new TransientDescriptor(substituted), this.getAnnotations());
         }
      }
   }

   /**
    * Mode 0 prints the class name with ::this, e.g. an owner named Foo gives "class Foo::this";
    * mode 1 uses the superclass text.
    */
   @Override
   public String toString() {
      switch(this.ownerKind) {
      case 0:
         return "class " + ((ClassDescriptor)this.owner).getName() + "::this";
      default:
         return super.toString();
      }
   }
}
