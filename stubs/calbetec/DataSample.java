// Stands for the value type of the flow that ReferenceSetCollector stores into its AtomicReference (R8 kept only the cast).
package calbetec;

public abstract class DataSample {
}
