package calbetec;

/**
 * Builds an object from a ScopedContainer; ProviderFactory kind 0 calls this.
 */
public interface Resolver {
   Object resolve(ScopedContainer container);
}
