package calbetec;

import android.view.View;

import com.syledor.callerid.extensions.IntKt;
import com.syledor.callerid.ui.activity.CallerIdActivity;

/**
 * Pads the view by the system insets. The bottom padding is the inset only when fillBottomInset is
 * true, otherwise a fixed 5 dp.
 */
public final class InsetPaddingListener implements WindowInsetsListener {
    public final boolean fillBottomInset;

    public InsetPaddingListener(boolean z) {
        this.fillBottomInset = z;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat aj) {
        int i = CallerIdActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(view, "v");
        Insets2 o = aj.impl.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(o, "getInsets(...)");
        int i2 = this.fillBottomInset ? o.bottom : IntKt.getDpToPx(5);
        view.setPadding(o.left, o.top, o.right, i2);
        // Returns the insets unconsumed, so child views still receive them.
        return aj;
    }
}
