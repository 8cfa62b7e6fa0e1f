// Stands for kotlin-reflect's KParameterImpl, whose index Moshi's IndexedParameterMap copy reads.
package calbetec;

public abstract class ParameterKeyIndex implements ParameterInfo {
    public int index;
}
