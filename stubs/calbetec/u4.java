// Stands for kotlin's MapWithDefault (R8 name); OooO00o() is its implicit default.
package calbetec;

public interface u4 {
    Object OooO00o();
}
