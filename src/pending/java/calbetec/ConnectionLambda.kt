/*
 * Runs a ConnectionCheckAction through the source's connection executor, passing retry and
 * strings.
 */
package calbetec

suspend fun ConnectionLambda(source: Source, retry: Boolean, strings: Array<String>) {
    source.connectionManager.executor
        .runAction(false, ConnectionCheckAction(source, retry, strings, null))
}
