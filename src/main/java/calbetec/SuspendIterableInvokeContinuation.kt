package calbetec

public object SuspendIterableInvokeContinuation {
    // Emits the seed, then every intermediate result of folding the source with the operation.
    @JvmStatic
    public suspend fun emitRunning(
        scanCollector: ScanCollector,
        obj: ScanSeed,
        iterable: ScanSource,
        function2: (Any?, Any?) -> Any?
    ) {
        // With seed 0, addition and source 1, 2, this emits 0, 1, 3. An empty source emits only 0.
        scanCollector.emit(obj)
        val it = iterable.iterator()
        var accumulator: Any? = obj
        while (it.hasNext()) {
            accumulator = function2(accumulator, it.next())
            scanCollector.emit(accumulator)
        }
    }
}
