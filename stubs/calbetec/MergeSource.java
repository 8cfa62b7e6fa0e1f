// Stand-in for the source that PropertyDescriptor.mergeFrom takes.
package calbetec;

public interface MergeSource {
}
