/*
 * A base span that stands in for text with a glyph from a TypefaceEmojiRasterizer, sized so that
 * its height matches the paint's font height. getSize measures the paint, derives a scale from the
 * rasterizer's height, and stores scale, width and descentPx for subclasses. Subclasses must
 * supply the drawing, since ReplacementSpan's draw is abstract.
 */
package unnamed;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.core.util.Preconditions;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class GlyphSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final TypefaceEmojiRasterizer rasterizer;
    public short width;
    public short descentPx;
    public float scale;

    public final TypefaceEmojiRasterizer getRasterizer() {
        return this.rasterizer;
    }

    public final int getWidth() {
        return this.width;
    }

    public GlyphSpan(TypefaceEmojiRasterizer rasterizer) {
        Preconditions.checkNotNull((rasterizer), "rasterizer cannot be null");
        this.rasterizer = rasterizer;
        // width and descentPx stay at -1, and scale at 1, until getSize first runs.
        this.width = -1;
        this.descentPx = -1;
        this.scale = 1.0F;
    }


    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // Fills the shared fontMetrics field, so each call overwrites the previous measurement.
        paint.getFontMetricsInt(fontMetrics);

        float targetFontHeight =
                Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F;
        // Example: ascent -30 and descent 10 give a target height of 40. With a rasterizer 20 high
        // and 25 wide, scale is 2.0, descentPx is 40 and width is 50. Both stored values are
        // truncated to short.
        scale = targetFontHeight / this.rasterizer.getHeight();
        descentPx = (short) (rasterizer.getHeight() * scale);
        width = (short) (rasterizer.getWidth() * scale);
        // fm is null when the caller only wants the width; otherwise the line metrics are copied
        // from the paint unchanged, so the glyph does not alter the line height.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return width;
    }

}
