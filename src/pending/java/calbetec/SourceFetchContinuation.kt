/*
 * Loads data for sourceaction from sourceholder's dataSource and returns the result.
 */
package calbetec

internal suspend fun source_fetch(sourceholder: SourceHolder, sourceaction: SourceAction): Any? {
    return sourceholder.dataSource.load(sourceaction)
}
