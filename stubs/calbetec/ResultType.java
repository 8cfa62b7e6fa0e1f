// Stand-in for the result type that FunctionDescriptor and QueryProvider hand out.
package calbetec;

public interface ResultType {
}
