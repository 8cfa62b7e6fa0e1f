/*
 * Exception type that carries an ErrorContext and a message, adding nothing beyond ExceptionBase.
 */
package calbetec;

public class NamedFailure extends ExceptionBase {
  public NamedFailure(ErrorContext context, String message) {
    super(context, message);
  }
}
