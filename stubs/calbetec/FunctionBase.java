// Stand-in for kotlin-reflect's internal function base that FunctionDescriptor2 extends.
package calbetec;

public interface FunctionBase {
}
