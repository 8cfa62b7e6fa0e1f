/*
 * Binder-side stub of a multi-instance invalidation service. onTransact unmarshals incoming calls
 * and dispatches them to the register, unregister and broadcast methods, which work on the
 * service's callback list and client-name map. Registration hands out increasing client ids, each
 * paired with a name. Broadcasting forwards changed table names to every other registered client
 * with the same name. All state changes and broadcasts hold the lock on service.callbackList,
 * which keeps ids, names and registrations consistent with each other.
 */
package calbetec

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import androidx.room.MultiInstanceInvalidationService

class InvalidationServiceStub(
    private val service: MultiInstanceInvalidationService
) : Binder(), IMultiInstanceInvalidationService {
    init {
        // Lets queryLocalInterface on this binder return the object itself to callers in the same
        // process.
        attachInterface(this, IMultiInstanceInvalidationService.DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val descriptor = IMultiInstanceInvalidationService.DESCRIPTOR
        // User call codes (FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION) carry the interface token.
        if (code in 1..16777215) {
            data.enforceInterface(descriptor)
        }
        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply!!.writeString(descriptor)
            return true
        } else {
            if (code == 1) {
                // Turns the received binder into a RemoteCallback: the local object when it lives
                // in this process, otherwise a proxy that forwards calls to the remote binder.
                val binder = data.readStrongBinder()
                var callback: RemoteCallback? = null
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR)
                    if (localInterface != null && localInterface is RemoteCallback) {
                        callback = localInterface
                    } else {
                        val proxy = InvalidationServiceProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                // The reply carries the assigned client id, or 0 when registration was refused.
                val clientId = registerCallback(callback!!, data.readString())
                reply!!.writeNoException()
                reply.writeInt(clientId)
                return true
            } else if (code == 2) {
                val binder = data.readStrongBinder()
                var callback: RemoteCallback? = null
                if (binder != null) {
                    val localInterface = binder.queryLocalInterface(RemoteCallback.DESCRIPTOR)
                    if (localInterface != null && localInterface is RemoteCallback) {
                        callback = localInterface
                    } else {
                        val proxy = InvalidationServiceProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                unregisterCallback(callback!!, data.readInt())
                reply!!.writeNoException()
                return true
            } else if (code == 3) {
                // This call reads a client id and table names and writes nothing to the reply.
                broadcastInvalidation(data.readInt(), data.createStringArray()!!)
                return true
            }
        }
        // Unknown codes fall through to the default Binder handling.
        return super.onTransact(code, data, reply, flags)
    }

    override fun broadcastInvalidation(clientId: Int, tables: Array<out String>) {
        synchronized(service.callbackList) {
            val name = service.clientNames[clientId]
            if (name == null) {
                Log.w("ROOM", "Remote invalidation client ID not registered")
                return
            }
            // beginBroadcast has to be paired with finishBroadcast, which is why the loop sits
            // inside try/finally.
            val count = service.callbackList.beginBroadcast()
            try {
                for (i in 0 until count) {
                    val targetClientId = service.callbackList.getBroadcastCookie(i) as Int
                    val targetName = service.clientNames[targetClientId]
                    // Skips the sender itself and clients registered under other names. For
                    // example, ids 1 and 2 both named "a" notify each other, while id 3 named "b"
                    // is not called.
                    if (clientId != targetClientId && name == targetName) {
                        // A failing remote callback is logged, and the loop moves on to the next
                        // client.
                        try {
                            service.callbackList.getBroadcastItem(i).onInvalidation(tables)
                        } catch (e: RemoteException) {
                            Log.w("ROOM", "Error invoking a remote callback", e)
                        }
                    }
                }
            } finally {
                service.callbackList.finishBroadcast()
            }
        }
    }

    override fun unregisterCallback(callback: RemoteCallback, clientId: Int) {
        synchronized(service.callbackList) {
            service.callbackList.unregister(callback)
            // Dropping the id's name makes later broadcasts from that id get ignored.
            service.clientNames.remove(clientId)
        }
    }

    override fun registerCallback(callback: RemoteCallback, name: String?): Int {
        // A null name is refused with the id 0.
        if (name == null) return 0
        synchronized(service.callbackList) {
            // The id is reserved before registering and handed back if register fails, so a
            // refused callback leaves maxClientId unchanged.
            service.maxClientId += 1
            val clientId = service.maxClientId
            if (service.callbackList.register(callback, clientId)) {
                service.clientNames.put(clientId, name)
                return clientId
            }
            service.maxClientId -= 1
            return 0
        }
    }

    companion object {
        const val VERSION = 0
    }
}
