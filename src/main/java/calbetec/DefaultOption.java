/*
 * Four distinct marker instances with no state of their own, so only object identity tells them
 * apart.
 */
package calbetec;

public final class DefaultOption extends AbstractRoot {
    public static final DefaultOption OPTION_A = new DefaultOption();
    public static final DefaultOption OPTION_B = new DefaultOption();
    public static final DefaultOption OPTION_C = new DefaultOption();
    public static final DefaultOption OPTION_D = new DefaultOption();
}
