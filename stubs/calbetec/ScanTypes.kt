// Stand for the types of kotlinx.coroutines' runningFold/scan, as SuspendIterableInvokeContinuation names them.
package calbetec

import kotlinx.coroutines.flow.FlowCollector

interface ScanCollector : FlowCollector<Any?>

interface ScanSeed

interface ScanSource : Iterable<Any?>
