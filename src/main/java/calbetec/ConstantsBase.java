/*
 * Abstract BuiltinBase subclass adding only a zero DEFAULT_VALUE constant.
 */
package calbetec;

public abstract class ConstantsBase extends BuiltinBase {

    public static final int DEFAULT_VALUE = 0;
}
