/*
 * Single-method contract that hands an InitializationTarget to each implementation's initialize
 * call.
 */
package calbetec;

public interface Initializer {
	void initialize(InitializationTarget target);
}
