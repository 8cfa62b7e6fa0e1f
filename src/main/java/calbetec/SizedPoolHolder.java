/*
 * Exposes one shared static SizedCache, constructed with the argument 5.
 */
package calbetec;

public abstract class SizedPoolHolder extends CacheBase {
   public static final SizedCache pool = new SizedCache(5);
}
