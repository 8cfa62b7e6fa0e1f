/*
 * Suspending extension that reads the owner's dependency once, then calls await on it.
 */
package calbetec

suspend fun CoroutineOwner.fieldCoroutine() {
    val c = dependency
    c.await()
}
