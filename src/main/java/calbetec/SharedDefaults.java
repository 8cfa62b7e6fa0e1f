/*
 * Interface holding one shared CacheLevel constant, created with argument 1.
 */
package calbetec;

public interface SharedDefaults {
  CacheLevel DEFAULT = new CacheLevel(1);
}
