/*
 * Base AsyncTask whose result, delivered on the UI thread after the background work, goes to
 * notifyResult. That method clears the listener's callback and then calls complete, but only if a
 * listener is set. The result must be a String or null, or the cast fails.
 */
package calbetec;

import android.os.AsyncTask;

public abstract class CallbackAsyncTask extends AsyncTask {
    public final EventLogger params;
    public ListenerPair listener;

    public CallbackAsyncTask(EventLogger params) {
        this.params = params;
    }

    public void notifyResult(String message) {
        if (listener != null) {
            listener.callback = null;
            listener.complete();
        }
    }

    @Override
    public void onPostExecute(Object arg) {
        notifyResult((String) arg);
    }
}
