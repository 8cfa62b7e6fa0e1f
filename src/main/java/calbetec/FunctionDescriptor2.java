/*
 * Adds queries for function modifier flags to callable and function descriptions.
 */
package calbetec;

public interface FunctionDescriptor2 extends CallableDescription, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
