/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package calbetec;

public final class ProcessingException extends Exception {
   public ProcessingException(String message) {
      super(message);
   }
}
