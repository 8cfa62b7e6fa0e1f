/*
 * Contract for writing a string result into an Android Bundle.
 */
package calbetec;

import android.os.Bundle;

public interface BundleWriter {
    void putString(Bundle bundle, String result);
}
