// Stands for kotlin's MapWithDefault (R8 name); OooO00o(key) is its getOrImplicitDefault.
package calbetec;

public interface u4 {
    Object OooO00o(Object key);
}
