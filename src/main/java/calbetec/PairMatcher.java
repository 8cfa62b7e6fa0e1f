/*
 * Tests whether two FunctionDescriptor values match under some rule.
 */
package calbetec;

public interface PairMatcher {
    boolean matches(FunctionDescriptor functionDescriptor, FunctionDescriptor functionDescriptor2);
}
