// Stands for kotlinx.coroutines' internal ChannelFlowTransformLatest, as its copies call it: the transform of each value.
package calbetec

import kotlinx.coroutines.flow.FlowCollector

class TransformLatestFlow(val action: suspend FlowCollector<Any?>.(Any?) -> Unit)
