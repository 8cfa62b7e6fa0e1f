// Stand-in for the serializable predicate that VisibilityFilter keeps as its state.
package calbetec;

import java.io.Serializable;


public interface SerializableFunction extends Serializable {
}
