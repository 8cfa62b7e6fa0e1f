/*
 * Context provider whose evaluate never yields a value: it casts the descriptor to Unit, then
 * throws IllegalStateException naming the token; a non-Unit descriptor fails the cast first.
 */
package calbetec;

public final class ConstructorGuard extends ContextProvider {
   public ConstructorGuard(MethodSignatureResolver resolver) {
      super(resolver);
   }

   @Override
   public final Object evaluate(ContextToken type, Object descriptor) {
      Unit unit = (Unit)descriptor;
      throw new IllegalStateException("No constructors should appear here: " + type);
   }
}
