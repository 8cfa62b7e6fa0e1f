package calbetec

import kotlin.coroutines.CoroutineContext

/**
 * The mode decides what target, downstream and argument hold. Each branch of emit casts them to
 * the types its constructor stored.
 */
class SuspendingCollector : FlowCollector {
    // Selects which of the constructors built this collector.
    val mode: Int
    val target: Any?
    val downstream: Any?
    val argument: Any?

    // Passes a value on only when it differs from the last one passed.
    constructor(owner: StateOwner, lastValue: CancelLambdaHolder, downstream: FlowCollector) {
        mode = 0
        target = owner
        argument = lastValue
        this.downstream = downstream
    }

    // Skips values while the predicate holds, then passes everything on.
    constructor(passing: BooleanBox, downstream: FlowCollector, predicate: suspend (Any?) -> Boolean) {
        mode = 1
        target = passing
        this.downstream = downstream
        argument = predicate
    }

    // Counts the values; once the count reaches one, the value goes out through the final emit.
    constructor(counter: IntBox, downstream: FlowCollector, owner: Any?) {
        mode = 2
        target = counter
        this.downstream = downstream
        argument = owner
    }

    // Runs the block for every value received and passes its result on.
    constructor(downstream: FlowCollector, block: RunBlock, runTarget: RunTarget) {
        mode = 3
        this.downstream = downstream
        target = block
        argument = runTarget
    }

    // Emits each value inside the given context.
    constructor(downstream: FlowCollector, context: CoroutineContext) {
        mode = 4
        target = context
        // The context elements are computed once here and reused for every emit.
        argument = ContextHelper.contextElements(context)
        // The downstream is wrapped as a suspend function because mode 4 hands it to runInContext,
        // not to emit.
        val emitter: suspend (Any?) -> Unit = { item -> downstream.emit(item) }
        this.downstream = emitter
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val lastValue = argument as CancelLambdaHolder
                val previous = lastValue.value
                // The UNSET sentinel lets the first value through. After that, values are compared
                // with equals, not identity.
                if (previous === AdRequestHelper.UNSET || previous != value) {
                    lastValue.value = value
                    (downstream as FlowCollector).emit(value)
                }
            }
            1 -> {
                val passing = target as BooleanBox
                if (passing.value) {
                    (downstream as FlowCollector).emit(value)
                    return
                }
                // Once the predicate returns false, passing stays true and the predicate is never
                // called again.
                if (!(argument as suspend (Any?) -> Boolean)(value)) {
                    passing.value = true
                    (downstream as FlowCollector).emit(value)
                }
            }
            2 -> {
                val counter = target as IntBox
                // The counter is raised before the check. From 0, the first value gives count 1
                // and goes to emitFinal.
                val count = ++counter.value
                val collector = downstream as FlowCollector
                if (count < 1) {
                    collector.emit(value)
                } else {
                    FlowLimit.emitFinal(collector, value, argument)
                }
            }
            3 -> {
                val collector = downstream as FlowCollector
                // The received value is not forwarded. Downstream gets what perform returns.
                val result = SuspendRunner.perform(argument as RunTarget, target as RunBlock, true, false)
                collector.emit(result)
            }
            else -> {
                // Every mode other than 0 to 3 lands here. Only the context constructor sets one,
                // which is 4.
                ContextHelper.runInContext(
                    target as CoroutineContext,
                    value,
                    argument,
                    downstream as suspend (Any?) -> Unit
                )
            }
        }
    }
}
