/*
 * Immutable holder pairing a name and a reflective Field with a CacheBase value.
 */
package calbetec;

import java.lang.reflect.Field;

public final class ReflectedField {
  public final String name;
  public final Field field;
  public final CacheBase type;

  public ReflectedField(String str, Field field2, CacheBase dynamicComponentInfoImpl) {
    this.name = str;
    this.field = field2;
    this.type = dynamicComponentInfoImpl;
  }
}
