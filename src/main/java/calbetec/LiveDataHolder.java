/*
 * LiveData subclass whose int constructor passes that number to LiveData as its initial value.
 */
package calbetec;

import androidx.lifecycle.LiveData;

public class LiveDataHolder extends LiveData {
    public LiveDataHolder() {
    }

    public LiveDataHolder(int i) {
        super(i);
    }
}
