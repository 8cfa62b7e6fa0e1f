/*
 * One-argument function chosen by kind. Kind 0 always throws IndexOutOfBoundsException naming the
 * stored index; any other kind passes the index and the ResourceOpener argument to
 * ReminderDao_Impl.executeForId.
 */
package calbetec;

import com.syledor.callerid.db.dao.ReminderDao_Impl;

public final class IndexedFunction implements ooO0oOOo {
    public final int kind;
    public final int index;

    /**
     * Index comes first and kind second, so new IndexedFunction(3, 0) throws for index 3.
     */
    public IndexedFunction(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + ".");
            default:
                return ReminderDao_Impl.executeForId(this.index, (ResourceOpener) obj);
        }
    }
}
