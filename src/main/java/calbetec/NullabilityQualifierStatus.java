/*
 * Value object that pairs a NullabilityQualifier with a flag saying whether it applies for
 * warnings only. Equality, hashing and the string form all use both fields, and copy builds a
 * variant with either field replaced.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierStatus {
   public final NullabilityQualifier qualifier;
   public final boolean isForWarningOnly;

   public NullabilityQualifierStatus(NullabilityQualifier qualifier, boolean isForWarningOnly) {
      this.qualifier = qualifier;
      this.isForWarningOnly = isForWarningOnly;
   }

   // Each bit set in mask keeps that field from status instead of the given value
   public static NullabilityQualifierStatus copy(NullabilityQualifierStatus status, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask) {
      // For example, mask 1 keeps status.qualifier and takes the given flag, mask 3 returns a copy
      // equal to status, and mask 0 uses both arguments.
      if ((mask & 1) != 0) {
         qualifier = status.qualifier;
      }
      boolean forWarningOnly = (mask & 2) != 0 ? status.isForWarningOnly : isForWarningOnly;
      return new NullabilityQualifierStatus(qualifier, forWarningOnly);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NullabilityQualifierStatus)) {
         return false;
      }
      NullabilityQualifierStatus status = (NullabilityQualifierStatus) other;
      // Qualifiers are compared with !=, which tests identity rather than calling equals.
      if (this.qualifier != status.qualifier) {
         return false;
      }
      return this.isForWarningOnly == status.isForWarningOnly;
   }

   @Override
   public final int hashCode() {
      // Hash is the qualifier's hash times 31, plus 1 when the flag is set; a null qualifier
      // throws here.
      int result = this.qualifier.hashCode() * 31;
      int flag = this.isForWarningOnly ? 1 : 0;
      return result + (flag != 0 ? 1 : flag);
   }

   @Override
   public final String toString() {
      // The printed type name is NullabilityQualifierWithMigrationStatus, not this class's own
      // name, which matters when searching logs.
      return
         new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=").append(this.qualifier).append(", isForWarningOnly=")
         .append(this.isForWarningOnly)
         .append(')')
      .toString();
   }
}
