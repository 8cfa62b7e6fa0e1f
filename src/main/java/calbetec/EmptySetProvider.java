/*
 * A member scope with no members: the shared EMPTY instance answers every name, key and value
 * query with the Kotlin empty set.
 */
package calbetec;

import kotlin.collections.EmptySet;

import java.util.Set;

public final class EmptySetProvider extends AbstractMemberScope {
   public static final EmptySetProvider EMPTY = new EmptySetProvider();


   @Override
   public final Set getNames() {
      return EmptySet.INSTANCE;
   }

   @Override
   public final Set getKeys() {
      return EmptySet.INSTANCE;
   }

   @Override
   public final Set getValues() {
      return EmptySet.INSTANCE;
   }
}
