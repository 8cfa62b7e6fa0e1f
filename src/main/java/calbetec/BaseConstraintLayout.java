/*
 * Abstract ConstraintLayout base that also implements ThemedView. The constructor only forwards
 * the context and attributes to ConstraintLayout.
 */
package calbetec;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ThemedView {

    public static final int DEFAULT_ID = 0;

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
