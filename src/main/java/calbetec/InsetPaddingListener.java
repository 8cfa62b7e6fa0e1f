/*
 * Pads a view by the insets of the types selected in the getInsets mask, so its content clears
 * those areas. The insets are returned unconsumed, so child views still receive them.
 */
package calbetec;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.syledor.callerid.extensions.IntKt;
import com.syledor.callerid.ui.activity.CallerIdActivity;

public final class InsetPaddingListener implements OnApplyWindowInsetsListener {
    public final boolean fillBottomInset;

    public InsetPaddingListener(boolean z) {
        this.fillBottomInset = z;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat aj) {
        int i = 0;
        Intrinsics.checkNotNullParameter(view, "v");
        Insets o = aj.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(o, "getInsets(...)");
        // The bottom padding follows the bottom inset only when fillBottomInset is true; otherwise
        // a fixed 5 dp, converted to pixels, is used.
        int i2 = this.fillBottomInset ? o.bottom : IntKt.getDpToPx(5);
        view.setPadding(o.left, o.top, o.right, i2);
        return aj;
    }
}
