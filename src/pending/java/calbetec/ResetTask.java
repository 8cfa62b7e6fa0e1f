/*
 * Background task that clears the owner held in its params and returns null.
 */
package calbetec;

public final class ResetTask extends CallbackAsyncTask {
  public ResetTask(EventLogger eventLogger) {
    super(eventLogger);
  }
  
  @Override
  public final Object doInBackground(Object[] args) {
    this.params.owner = null;
    return null;
  }
}
