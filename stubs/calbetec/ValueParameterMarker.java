// Stand-in for kotlin-reflect's internal ValueParameterDescriptor that ValueParameterImpl implements (ValueParameterMarker in the copies).
package calbetec;

public interface ValueParameterMarker {
}
