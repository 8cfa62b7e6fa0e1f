// Stands for a kotlinx.coroutines flow collector (R8 merged the implementations of FlowCollector under this name).
package calbetec;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector {
}
