/*
 * A FlowCollector with two modes, chosen by which constructor is used. In mode 0 it implements
 * collect-latest: each new value cancels the job started for the previous value and waits for it
 * to finish. It then launches the transform action for the new value in the given scope and keeps
 * that job in holder. In mode 1 it receives IntArray version snapshots, uses holder to keep the
 * previous snapshot, and emits the set of keys whose versions changed.
 */
package calbetec

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector : FlowCollector<Any?> {
    private var kind: Int
    private val holder: Ref.ObjectRef<Any?>
    private var collector: FlowCollector<Any?>
    private var scope: CoroutineScope? = null
    private var state: TransformLatestFlow? = null
    private var keys: Array<String>? = null
    private var indices: IntArray? = null

    constructor(
        holder: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        state: TransformLatestFlow,
        collector: FlowCollector<Any?>,
    ) {
        kind = 0
        this.holder = holder
        this.scope = scope
        this.state = state
        this.collector = collector
    }

    constructor(
        holder: Ref.ObjectRef<Any?>,
        collector: FlowCollector<Any?>,
        keys: Array<String>,
        indices: IntArray,
    ) {
        kind = 1
        this.holder = holder
        this.collector = collector
        this.keys = keys
        this.indices = indices
    }

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // Cancel the job started for the previous value before starting a new one
            (holder.element as Job?)?.let {
                it.cancel(FlowChildCancelledException("Child of the scoped flow was cancelled"))
                // Joining waits until the cancelled action has fully stopped, so two actions never
                // run at once.
                it.join()
            }
            holder.element =
                scope!!.launch(

                    EmptyCoroutineContext,
                    CoroutineStart.UNDISPATCHED,
                    InvokeContinuation(state!!, collector, value),

                )
        } else {
            emitChanged(value as IntArray)
        }
    }

    // Emits all keys the first time, afterwards only the keys whose versions changed
    suspend fun emitChanged(current: IntArray) {
        val previous = holder.element as IntArray?
        val names = keys!!
        val idx = indices!!
        if (previous == null) {
            // The first snapshot has nothing to compare against, so every key is emitted;
            // duplicate keys collapse into one entry in the set.
            collector.emit(names.toSet())
        } else {
            val changed = ArrayList<String>()
            for ((index, name) in names.withIndex()) {
                // indices maps each key to its slot in the snapshot; for example, keys [a, b],
                // indices [0, 2], previous [1, 5, 3] and current [1, 6, 4] give a change only at
                // slot 2, so {b} is emitted.
                if (previous[idx[index]] != current[idx[index]]) {
                    changed.add(name)
                }
            }
            // When no version changed, nothing is emitted downstream.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The snapshot is saved even when nothing was emitted, so the next comparison is made
        // against the latest values.
        holder.element = current
    }
}
