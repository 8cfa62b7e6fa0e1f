/*
 * Checked exception carrying only a message, with no cause attached.
 */
package calbetec;

public final class ProcessingException3 extends Exception {
    public ProcessingException3(String message) {
        super(message);
    }
}
