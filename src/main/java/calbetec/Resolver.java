/*
 * Declares a single callback that produces an object from a Firebase component container.
 */
package calbetec;

import com.google.firebase.components.ComponentContainer;

public interface Resolver {
   Object resolve(ComponentContainer container);
}
