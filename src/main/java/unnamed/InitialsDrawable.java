/*
 * ShapeDrawable that fills its shape with a background color and draws one text string centered on
 * top, all configured through Config. A negative width, height or text size in Config means the
 * value is derived from the drawable's bounds at draw time. Alpha and color filter apply only to
 * the text paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class InitialsDrawable extends ShapeDrawable {

    public final String text;
    public final Paint paint;
    public final int width;
    public final int height;
    public final int textSize;

    public InitialsDrawable(Config config) {
        super(config.shape);
        this.height = config.height;
        this.width = config.width;
        // uppercase applies toUpperCase() with the default locale; config.text must be non-null.
        this.text = config.uppercase ? config.text.toUpperCase() : config.text;
        final int color = config.backgroundColor;
        this.textSize = config.textSize;

        // text paint settings
        paint = new Paint();
        paint.setColor(config.textColor);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(config.bold);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(config.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0);

        // border paint (unused)
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.rgb(
                (int) (Color.red(color) * 0.9F),
                (int) (Color.green(color) * 0.9F),
                (int) (Color.blue(color) * 0.9F)));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0);

        // shape properties
        getPaint().setColor(color);

    }

    @Override
    public final int getIntrinsicWidth() {
        return width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return height;
    }

    /**
     * Example: 100x80 bounds with width, height and textSize all -1 give a 40 px font centered at
     * (50, 40).
     */
    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        final Rect r = getBounds();

        // Saving and restoring keeps the translation to the bounds' origin from affecting later
        // drawing on the same canvas.
        final int count = canvas.save();
        canvas.translate(r.left, r.top);

        // draw text
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        int fontSize = textSize < 0 ? (Math.min(width, height) / 2) : this.textSize;
        paint.setTextSize(fontSize);
        // Subtracting half of descent plus ascent (ascent is negative) lowers the baseline so the
        // middle of the glyphs sits on the vertical center.
        canvas.drawText(text, width / 2, height / 2 - ((paint.descent() + paint.ascent()) / 2), paint);

        canvas.restoreToCount(count);
    }

    /**
     * Only the text fades; the shape fill keeps its alpha because this override does not pass
     * alpha to ShapeDrawable.
     */
    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Config implements TextHolder, Measurable2, Styleable {


        public String text;
        public Typeface typeface;
        public int textSize;
        public boolean uppercase;
        public int textColor;
        public int height;
        public RectShape shape;
        public int width;
        public int backgroundColor;
        public boolean bold;
    }

    /**
     * Styleable, Measurable2 and TextHolder declare no members; Config implements all three.
     */
    public interface Styleable {
    }

    public interface Measurable2 {
    }

    public interface TextHolder {
    }


}
