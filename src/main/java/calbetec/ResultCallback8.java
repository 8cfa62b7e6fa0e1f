/*
 * Single-method callback that receives one untyped result object.
 */
package calbetec;

public interface ResultCallback8 {
  void onResult(Object bindee);
}
