/*
 * Storage-backed value that hands its manager and computable to oOOooO0 unchanged but always
 * reports non-empty, whatever is computed.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class NeverEmptyStorageList extends oOOooO0 {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public NeverEmptyStorageList(StorageManager storageManager, Function0 computable) {
        super(storageManager, computable);
    }
}
