package calbetec

import kotlinx.coroutines.CoroutineScope

// Collects the data store's values into the cache's reference.
class DataStoreCacheRefresher(
    private val cache: DataStoreCache
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the store emits. Each value is handed to the cache's reference.
        cache.store.data.collect(CacheReferenceCollector(cache.reference))
    }
}
