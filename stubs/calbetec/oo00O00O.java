// Stands for kotlinx.coroutines' EventLoopImplPlatform (R8 name), whose Oooo0oo() is the loop's thread.
package calbetec;

public abstract class oo00O00O extends ThreadHolder {
    public abstract Thread Oooo0oo();
}
