/*
 * Runs the worker's process step from a coroutine, returning when it finishes.
 */
package calbetec

suspend fun SmsWorker.launchWorker() {
    process()
}
