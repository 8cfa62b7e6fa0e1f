// Stands for a registered (type, adapter) pair that SpreadList's merged lookup searches by class.
package calbetec;

public final class AdapterEntry {
    public final Class type;
    public final Object adapter;

    public AdapterEntry(Class type, Object adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
