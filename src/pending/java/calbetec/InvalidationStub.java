/*
 * Binder endpoint that receives table-invalidation callbacks from another process. It hands the
 * table names to the owning InvalidationClient by launching a TablesInvalidatedTask on that
 * client's coroutine scope. Incoming transactions are checked against the interface descriptor
 * before they are dispatched.
 */
package calbetec;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationStub extends Binder implements InvalidationCallback {
    public final InvalidationClient owner;

    public InvalidationStub(InvalidationClient invalidationClient) {
        this.owner = invalidationClient;
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, InvalidationCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onTablesInvalidated(String[] strArr) {
        Intrinsics.checkNotNullParameter(strArr, "tables");
        InvalidationClient invalidationClient = this.owner;
        AdRequestHelper.launch(invalidationClient.coroutineScope, null, null, new TablesInvalidatedTask(strArr, invalidationClient, null), 3);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = InvalidationCallback.DESCRIPTOR;
        // Only user transaction codes, from 1 up to Binder's last call code, carry the interface
        // token. System codes skip the check.
        if (1 <= i && i < 16777216) {
            parcel.enforceInterface(str);
        }
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            onTablesInvalidated(parcel.createStringArray());
            return true;
        }
    }
}
