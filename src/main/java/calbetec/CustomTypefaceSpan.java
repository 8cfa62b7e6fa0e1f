/*
 * A metric-affecting span that swaps in its typeface for both drawing and measuring, so measured
 * widths match the drawn text.
 */
package calbetec;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span that draws its text in a given typeface (PermissionAct's highlighted phrase), keeping the text's style. */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        Typeface old = paint.getTypeface();
        int oldStyle = old != null ? old.getStyle() : 0;
        // These are the style bits the old typeface had but the new one lacks. For example, an old
        // BOLD_ITALIC over a NORMAL typeface gives both bits, and a null old typeface gives none.
        int missing = oldStyle & ~typeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missing & Typeface.ITALIC) != 0) {
            // Italic is faked with a horizontal skew because the new typeface has no italic style
            // of its own.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
