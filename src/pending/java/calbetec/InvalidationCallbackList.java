/*
 * Remote callback list for Room's invalidation service. When a registered client process dies, it
 * drops that client's entry, keyed by the cookie, from the service's clientNames.
 */
package calbetec;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        NullChecks.checkParameterNotNull(iInterface, "callback");
        NullChecks.checkParameterNotNull(obj, "cookie");
        // The cookie must be the Integer given when the callback was registered, or the cast
        // throws ClassCastException.
        service.clientNames.remove((Integer) obj);
    }
}
