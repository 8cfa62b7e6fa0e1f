/*
 * Interface that turns an IntegerCounter into a StateFlow.
 */
package calbetec;

public interface Transformer2 {
    StateFlow transform(IntegerCounter integerCounter);
}
