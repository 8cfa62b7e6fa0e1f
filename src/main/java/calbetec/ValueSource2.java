/*
 * Typed value getters, including a Duration and a continuation-based object lookup.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface ValueSource2 {
    Boolean getBoolean();

    Duration getEnumValue();

    Double getDouble();

    Object getValue(Continuation continuation2);
}
