package calbetec;

/**
 * Combines twelve interfaces into one type that a single class can implement.
 */
public interface FunctionBundle extends ooO0oOOO, ooO0oOOo, ooO0oOo, ooO0oOoo, ooO0oo00, ooO0oo0,
        ooO0oo0O, ooO0oo0o, ooO0ooO0, ooO0ooO, oO0000O0, ooO0oOoO {
}
