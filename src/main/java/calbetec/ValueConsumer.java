/*
 * Declares a callback that receives one value and returns nothing.
 */
package calbetec;

public interface ValueConsumer {
   void accept(Object value);
}
