/*
 * AsyncTask base whose completion clears the listener pair's pending value and notifies its
 * listeners.
 */
package calbetec;

import android.os.AsyncTask;

public abstract class StringTask extends AsyncTask {
    public ListenerPair listener;
    public final TaskParams params;

    public StringTask(TaskParams taskParams) {
        this.params = taskParams;
    }

    /**
     * The result string is not forwarded; with no listener set, nothing happens.
     */
    public void deliverResult(String result) {
        ListenerPair listenerPair = this.listener;
        if (listenerPair != null) {
            listenerPair.pendingValue = null;
            listenerPair.notifyListeners();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // The background result must be a String, or the cast throws.
        deliverResult((String) result);
    }
}
