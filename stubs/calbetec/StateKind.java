// Stand-in for the state enum that StateHolder starts at UNKNOWN.
package calbetec;

public enum StateKind {
    UNKNOWN
}
