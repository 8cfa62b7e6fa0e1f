/*
 * Copies up to four PropertySet layout attributes into public fields. Only attributes present in
 * the set overwrite a field, so values set before readAttributes act as defaults.
 */
package calbetec;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class AttributeHolder {

    public int maxItems;
    public float offset;
    public float ratio;
    public int gravity;

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.PropertySet);
        int indexCount = styledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = styledAttributes.getIndex(i);
            if (index == 1) {
                ratio = styledAttributes.getFloat(index, ratio);
            } else if (index == 0) {
                gravity = styledAttributes.getInt(index, gravity);
                // The raw integer is used as an index into Lookup.VALUES and replaced by that
                // entry. A value outside the array's bounds throws ArrayIndexOutOfBoundsException.
                gravity = Lookup.VALUES[gravity];
            } else if (index == 4) {
                maxItems = styledAttributes.getInt(index, maxItems);
            } else if (index == 3) {
                offset = styledAttributes.getFloat(index, offset);
            }
        }
        // Every read must come before recycle, because a recycled TypedArray cannot be read again.
        styledAttributes.recycle();
    }
}
