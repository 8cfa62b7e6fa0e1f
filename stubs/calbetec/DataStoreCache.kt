// Stand-in for Firebase Sessions' datastore holder (held nowhere in the tree): the DataStore and the reference that
// keeps its latest value, which DataStoreCacheRefresher fills.
package calbetec

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicReference

class DataStoreCache(val store: DataStore<Any?>) {
    val reference: AtomicReference<Any?> = AtomicReference()
}
