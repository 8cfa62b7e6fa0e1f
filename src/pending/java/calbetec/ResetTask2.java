/*
 * Background task that clears the shared params.cachedResult and returns null.
 */
package calbetec;

public final class ResetTask2 extends StringTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        params.cachedResult = null;
        return null;
    }

    public ResetTask2(EventLogger appObservers) {
        super(appObservers);
    }
}
