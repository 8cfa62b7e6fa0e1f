package calbetec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps the value readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
  StateEvent value();
}
