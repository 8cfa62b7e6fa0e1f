// Stand-in for a library's result type that R8 merged into MultiFunction's cases 3 and 4 (which hand their argument on as
// it), declared nowhere in the tree; no member of it is called.
package calbetec;

public class ResultHolder {
}
