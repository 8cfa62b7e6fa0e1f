// Stand-in for the node of lottie's moshi LinkedHashTreeMap (package-private in the served library), as the iterator copies walk it: key (kind), value and the insertion-order links.
package calbetec;

import java.util.Map;
import java.util.Objects;

public final class MapNode implements Map.Entry {
    public final Object kind;
    public Object value;
    public MapNode next = this;
    public MapNode prev = this;

    /**
     * Every node links to itself here; moshi does that only for its header node.
     */
    public MapNode(Object key) {
        this.kind = key;
    }

    @Override
    public Object getKey() {
        return kind;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(kind, ((Map.Entry) other).getKey())
                && Objects.equals(value, ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(kind) ^ Objects.hashCode(value);
    }
}
