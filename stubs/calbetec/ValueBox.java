// Stand-in for a library's value box that R8 merged into MultiFunction's case 2, declared nowhere in the tree: it holds a
// value (there, the Function0 that the case runs).
package calbetec;

public class ValueBox {
    public Object value;
}
