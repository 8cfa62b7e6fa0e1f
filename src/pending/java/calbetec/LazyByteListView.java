/*
 * Exposes a protobuf LazyStringArrayList as a random-access List of either byte arrays or
 * ByteStrings, with viewType choosing which. Reads convert each stored element when it is
 * accessed, and writes go through the list's static access methods. Each write increments modCount
 * so that AbstractList iterators detect concurrent changes. Removed and replaced elements are
 * converted back to the view's element type before they are returned. The view holds no elements
 * of its own, so its size and contents always follow the backing list.
 */
package calbetec;

import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringArrayList;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class LazyByteListView extends AbstractList implements RandomAccess {
    // 0: elements are byte arrays; otherwise elements are ByteStrings.
    public final int viewType;
    public final LazyStringArrayList list;

    public LazyByteListView(LazyStringArrayList lazyStringArrayList, int i) {
        this.viewType = i;
        this.list = lazyStringArrayList;
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int i, Object obj) {
        switch (this.viewType) {
            case 0:
                // An argument that is not a byte[] fails here with ClassCastException before the
                // list is touched.
                byte[] bytes = (byte[]) obj;
                LazyStringArrayList.access$200(this.list, i, bytes);
                // Incremented after the write so that a running iterator over this view fails fast
                // on its next step.
                this.modCount++;
                return;
            default:
                ByteString byteString = (ByteString) obj;
                LazyStringArrayList.access$500(this.list, i, byteString);
                this.modCount++;
                return;
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        switch (this.viewType) {
            case 0:
                return this.list.getByteArray(i);
            default:
                return this.list.getByteString(i);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        switch (this.viewType) {
            case 0:
                String removed = this.list.remove(i);
                this.modCount++;
                // The backing list returns the removed element as a String, which is converted to
                // bytes for the caller.
                return LazyStringArrayList.asByteArray(removed);
            default:
                String removedString = this.list.remove(i);
                this.modCount++;
                return LazyStringArrayList.asByteString(removedString);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int i, Object obj) {
        switch (this.viewType) {
            case 0:
                byte[] bytes = (byte[]) obj;
                // Returns the element that was previously at index i, in whatever form the list
                // stored it; asByteArray converts it for the caller.
                Object previous = LazyStringArrayList.access$000(this.list, i, bytes);
                this.modCount++;
                return LazyStringArrayList.asByteArray(previous);
            default:
                ByteString byteString = (ByteString) obj;
                Object previousString = LazyStringArrayList.access$300(this.list, i, byteString);
                this.modCount++;
                return LazyStringArrayList.asByteString(previousString);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        switch (this.viewType) {
            case 0:
                // Both views report the backing list's size.
                return this.list.size();
            default:
                return this.list.size();
        }
    }
}
