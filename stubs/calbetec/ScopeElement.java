// Stand-in for kotlin-reflect's internal ClassifierDescriptor result of a single-item lookup (ScopeElement in the copies).
package calbetec;

public interface ScopeElement {
}
