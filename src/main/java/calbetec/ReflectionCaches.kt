/*
 * Keeps process-wide caches keyed by Java class. getOrCreateKotlinClass reads the cache first and
 * then uses putIfAbsent, so concurrent callers share one stored value per class.
 */
package calbetec

import java.util.concurrent.ConcurrentHashMap

/**
 * Global reflection caches.
 */
object ReflectionCaches {

    val kotlinClassCache = ClassCache(CacheFactory.KOTLIN_CLASS)

    val javaClassCache = ClassCache(CacheFactory.JAVA_CLASS)

    fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> {
        val classCache = kotlinClassCache
        val map = classCache.cache as ConcurrentHashMap<Class<*>, Any>
        var result = map[jClass]
        if (result == null) {
            // Under contention the compute step can run more than once for the same class. Only
            // the first result that is stored is kept.
            result = (classCache.compute as (Class<*>) -> Any).invoke(jClass)
            // Another thread may have stored a value first; that one wins.
            val existing = map.putIfAbsent(jClass, result)
            if (existing != null) {
                result = existing
            }
        }
        return result as KClassImpl<T>
    }
}
