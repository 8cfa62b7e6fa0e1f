/*
 * Supplies VariantHelper.MODE_4 as the shared default value.
 */
package calbetec;

public interface Defaults {
  VariantHelper DEFAULT = VariantHelper.MODE_4;
}
