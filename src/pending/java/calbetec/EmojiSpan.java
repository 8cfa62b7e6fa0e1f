/*
 * Replaces a span of text with one emoji glyph described by an EmojiMetadata. getSize scales the
 * glyph so its height matches the paint's font height and reports the scaled width, and draw
 * renders two chars from the metadata repo's char array with the repo's typeface.
 */
package calbetec;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class EmojiSpan extends ReplacementSpan {

    public final EmojiMetadata metadata;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Overwritten on each getSize call; draw does not read it.
     */
    public float scale = 1.0F;

    public EmojiSpan(EmojiMetadata metadata) {
        ArrayHelper.requireNonNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
                           float x, int top, int y, int bottom, Paint paint) {
        EmojiCompatHolder.get().getClass();
        EmojiMetadata emojiMetadata = this.metadata;
        EmojiMetadataRepo repo = emojiMetadata.repo;
        Typeface typeface = (Typeface) repo.typeface;
        Typeface typeface1 = paint.getTypeface();
        // The paint's own typeface is saved and restored after drawing, so the caller's Paint is
        // left unchanged.
        paint.setTypeface(typeface);
        // Each emoji takes two chars in repo.chars; index 3 gives offset 6, drawing chars 6 and 7.
        int charOffset = emojiMetadata.index * 2;
        canvas.drawText((char[]) repo.chars, charOffset, 2, x, y, paint);
        paint.setTypeface(typeface1);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text,
                             int start, int end, Paint.FontMetricsInt fmi) {
        Paint.FontMetricsInt metrics = fontMetrics;
        paint.getFontMetricsInt(metrics);
        float height = Math.abs(metrics.descent - metrics.ascent) * 1.0F;

        EmojiMetadata emojiMetadata = metadata;
        TaskBase scaleTable = emojiMetadata.getTable();
        int scaleOffset = scaleTable.offset(14);
        short defaultWidth = 0;
        this.scale = height / (scaleOffset != 0
                ? scaleTable.buffer.getShort(scaleOffset + scaleTable.bufferOffset)
                : (short) 0);

        TaskBase fieldTable = emojiMetadata.getTable();
        int fieldOffset = fieldTable.offset(14);
        if (fieldOffset != 0) {
            fieldTable.buffer.getShort(fieldOffset + fieldTable.bufferOffset);
        }

        TaskBase widthTable = emojiMetadata.getTable();
        int widthOffset = widthTable.offset(12);
        // Width is the short at table offset 12 times scale, truncated; e.g. font height 50 over a
        // stored 100 at offset 14 gives scale 0.5, so a stored 120 gives 60.
        short width = (short) (int) ((widthOffset != 0
                ? widthTable.buffer.getShort(widthOffset + widthTable.bufferOffset)
                : defaultWidth) * scale);

        // Copying the paint's metrics into fmi keeps the line height the same as the surrounding
        // text.
        if (fmi != null) {
            fmi.ascent = metrics.ascent;
            fmi.descent = metrics.descent;
            fmi.top = metrics.top;
            fmi.bottom = metrics.bottom;
        }
        return width;
    }
}
