/*
 * Runtime-retained annotation carrying one Lifecycle.Event, which reflection can read.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
  Lifecycle.Event value();
}
