// Stand-in for kotlin-reflect's internal ClassDescriptor argument of an override conflict resolver (ClassInfo in the copies).
package calbetec;

public interface ClassInfo {
}
