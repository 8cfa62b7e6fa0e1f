/*
 * Links an InvalidationClient to its invalidation service. On connect it picks a service object
 * from the binder, stores it on the client and registers the client's callback under the client's
 * name, keeping the returned id. On disconnect it clears the client's service reference.
 */
package calbetec;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final InvalidationClient owner;

    public MultiInstanceServiceConnection(InvalidationClient client) {
        this.owner = client;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(service, "service");
        int version = InvalidationServiceBinder.VERSION;
        IInterface localInterface = service.queryLocalInterface(InvalidationService.DESCRIPTOR);
        InvalidationService invalidationService;
        // A binder in the same process yields its local object, used directly; otherwise a proxy
        // wraps the remote binder so calls cross processes.
        if (localInterface == null || !(localInterface instanceof InvalidationService)) {
            InvalidationServiceProxy proxy = new InvalidationServiceProxy();
            invalidationService = proxy;
            proxy.remote = service;
        } else {
            invalidationService = (InvalidationService) localInterface;
        }
        InvalidationClient client = this.owner;
        client.service = invalidationService;
        try {
            client.clientId = invalidationService.registerCallback(client.callback, client.name);
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
        }
    }

    public final void onServiceDisconnected(ComponentName name) {
        NullChecks.checkParameter(name, "name");
        // Only the service is cleared; clientId is left unchanged.
        this.owner.service = null;
    }
}
