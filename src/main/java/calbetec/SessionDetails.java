/*
 * Immutable value holder for a non-null session id. Equality, hashing and the text form all depend
 * only on that id. For example, two instances built from the same id string are equal and share a
 * hash code.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
   public final String sessionId;

   public SessionDetails(String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check is a shortcut; the id comparison below reaches the same answer.
      if (this == other) {
         return true;
      } else if (other instanceof SessionDetails) {
         SessionDetails details = (SessionDetails)other;
         return Intrinsics.areEqual(this.sessionId, details.sessionId);

      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("SessionDetails(sessionId=").append(this.sessionId).append(')').toString();
   }
}
