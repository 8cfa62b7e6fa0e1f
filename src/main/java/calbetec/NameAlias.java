/*
 * Annotation kept at runtime, giving a primary name and optional alternate names.
 */
package calbetec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
    String[] alternate() default {};

    String value();
}
