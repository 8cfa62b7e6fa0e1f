// Stand-in for core's ViewCompat.AccessibilityViewProperty (package-private in the served library): a view property kept in a tag below its platform SDK, read and written by its kinds.
package calbetec;

import android.view.View;

public abstract class ViewPropertyCompat {
    public final int tagKey;
    public final Class type;
    public final int contentChangeType;
    public final int frameworkMinimumSdk;

    public ViewPropertyCompat(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    public abstract Object readValue(View view);

    public abstract void writeValue(View view, Object value);

    public abstract boolean hasChanged(Object oldValue, Object newValue);
}
