// Stand-in for kotlin-reflect's internal KCallable base that FunctionDescriptor2 extends.
package calbetec;

public interface CallableDescription {
    boolean isSuspend();
}
