/*
 * Exposes data as a StateFlow and runs process, which takes a Function2 plus a Continuation in
 * Kotlin's suspend-call form.
 */
package calbetec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public interface DataProcessor {
    StateFlow getData();

    Object process(Function2 function2, Continuation continuation2);
}
