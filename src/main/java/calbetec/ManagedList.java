/*
 * Abstract base for a list of elementClass values held in an OsList of a RealmReference.
 * Subclasses supply element reads, writes and inserts, and removals go straight to the OsList.
 */
package calbetec;

import io.realm.internal.OsList;

public abstract class ManagedList {
    public final OsList osList;
    public final Class elementClass;
    public final RealmReference realm;

    public abstract void addElement(Object obj);

    public abstract void addUnchecked(Object element);

    public abstract Object getElement(int i);

    public abstract void insertAt(int i, Object element);

    public abstract void setElement(int position, Object newValue);

    public ManagedList(OsList osList, Class<?> elementClass, RealmReference realmReference) {
        this.realm = realmReference;
        this.elementClass = elementClass;
        this.osList = osList;
    }

    public final void checkValidIndex(int index) {
        OsList osList = this.osList;
        // Sizes beyond the int range are clamped to Integer.MAX_VALUE before comparing.
        long maxSupportedSize = 2147483647L;
        long size = osList.size();
        if (size < 2147483647L) {
            maxSupportedSize = (int) size;
        }
        // An index equal to the size is accepted, which lets an insert land at the end. With size
        // 3, index 3 passes and 4 or -1 throws.
        if (index < 0 || maxSupportedSize < index) {
            throw new IndexOutOfBoundsException(Utils2.newBuilderWith(index, "Invalid index ", ", size is ").append(this.osList.size()).toString());
        }
    }

    public void removeAt(int index) {
        this.osList.OooOoOO(index);
    }

    public void removeRange(int fromIndex) {
        this.osList.OoooO0O(fromIndex);
    }
}
