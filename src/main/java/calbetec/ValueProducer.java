/*
 * Marker interface that is a Kotlin Function0 with no added methods.
 */
package calbetec;

import kotlin.jvm.functions.Function0;

public interface ValueProducer extends Function0 {
}
