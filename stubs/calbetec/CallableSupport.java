// Stand-in for a library base class declared nowhere in the tree (the base of BaseCallable); no member of it is called.
package calbetec;

public abstract class CallableSupport {
}
