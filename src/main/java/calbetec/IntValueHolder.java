/*
 * BaseHolder subclass that carries one int code fixed by its constructor.
 */
package calbetec;

public final class IntValueHolder extends BaseHolder {
    public final int code;

    public IntValueHolder(int i) {
        this.code = i;
    }
}
