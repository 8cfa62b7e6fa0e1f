/*
 * Base for Kotlin property references; it passes receiver, owner class, name, signature and flags
 * unchanged to PropertyReference.
 */
package calbetec;

import kotlin.jvm.internal.PropertyReference;

public abstract class AbstractTypedReference extends PropertyReference {
   public AbstractTypedReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
