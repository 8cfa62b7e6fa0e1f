/*
 * Immutable holder of four strings and a boxed Integer that may be null, each set once by the
 * constructor.
 */
package calbetec;

public final class CallerData {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final Integer number;

    public CallerData(String str, String str2, String str3, String str4, Integer num) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.number = num;
    }
}
