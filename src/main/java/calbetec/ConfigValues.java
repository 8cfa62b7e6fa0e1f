/*
 * Immutable holder for five strings, set once in the constructor in the same order as its
 * parameters.
 */
package calbetec;

public final class ConfigValues {

    public final String first;

    public final String second;

    public final String third;

    public final String fourth;

    public final String fifth;

    public ConfigValues(String str, String str2, String str3, String str4, String str5) {
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
    }
}
