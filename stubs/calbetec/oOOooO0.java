// Stand-in for kotlin-reflect's storage-backed lazy list base (R8 name oOOooO0): the members its callers use.
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;


public abstract class oOOooO0 {
    public oOOooO0(StorageManager storageManager, Function0 computable) {
    }

    public abstract boolean isEmpty();
}
