/*
 * Kotlin mutable property that exposes its setter and a two-argument setValue.
 */
package calbetec;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KMutableProperty1;

public interface MutableBindingProperty extends JsonProperty, KMutableProperty {
    KMutableProperty1.Setter getSetter();

    void setValue(Object obj, Object obj2);
}
