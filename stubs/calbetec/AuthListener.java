// Stand-in for a Firebase Auth callback type declared nowhere in the tree, which AuthResultHandler receives with each result; no member of it is called.
package calbetec;

public interface AuthListener {
}
