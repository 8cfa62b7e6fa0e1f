/*
 * Immutable holder of three integers and a function payload; the constructor casts the payload to
 * Lambda, so a Function1 that is not a Lambda fails there with ClassCastException.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Descriptor {

    public final int first;

    public final int second;

    public final int third;
    public final Lambda payload;

    public Descriptor(int first, int second, int third, Function1 payload) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = (Lambda) payload;
    }
}
