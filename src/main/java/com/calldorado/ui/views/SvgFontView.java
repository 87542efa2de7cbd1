/*
 * Draws one vector glyph, read from a raw resource, as a single filled path. The constructor
 * parses the path text once. setSize turns dp into pixels and asks for both a new measure and a
 * redraw, while colour and gravity only redraw. onMeasure asks for the glyph side plus padding.
 * onDraw scales the 24-unit path to the side that fits and offsets it by gravity.
 */
package com.calldorado.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;

import androidx.core.graphics.PathParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A single-colour glyph: the raw resource holds the glyph's SVG path data on a 24-unit square,
 * drawn at the set size (dp) in the set colour, placed inside the padding by the gravity.
 */
public class SvgFontView extends View {
    private static final float VIEWPORT = 24f;
    private final Path glyph;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int sizePx;
    private int gravity = Gravity.CENTER;

    public SvgFontView(Context context, int rawResId) {
        super(context);
        glyph = PathParser.createPathFromPathData(readRaw(context, rawResId));
        paint.setColor(Color.BLACK);
        // The default of 24 dp maps one path unit to one dp. At density 2 that is 48 px, a scale
        // of 2.
        setSize(24);
    }

    private static String readRaw(Context context, int rawResId) {
        try (InputStream in = context.getResources().openRawResource(rawResId)) {
            // The whole resource is read as ASCII and trimmed, so a trailing newline never reaches
            // the path parser.
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
        } catch (IOException e) {
            // Wrapping in an unchecked exception keeps IOException off the constructor's
            // signature.
            throw new IllegalStateException("glyph " + rawResId + " unreadable", e);
        }
    }

    /** The glyph's side in dp. */
    public void setSize(int dp) {
        // For example, 24 dp at density 2.75 gives 66 px. The measured size depends on sizePx, so
        // a relayout is needed as well as a redraw.
        sizePx = Math.round(dp * getResources().getDisplayMetrics().density);
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        setColor(color);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        // Gravity only moves the glyph inside the same measured box, so a redraw is enough.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes the spec size under EXACTLY, the smaller one under AT_MOST and the
        // wanted size under UNSPECIFIED. For example, 66 px plus 8 px padding on each side asks
        // for 82.
        setMeasuredDimension(
                resolveSize(sizePx + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sizePx + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The side is capped by the inner box, so a view laid out smaller than sizePx shrinks the
        // glyph instead of clipping it.
        float side = Math.min(sizePx, Math.min(innerWidth, innerHeight));
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // START and END mask to LEFT and RIGHT. Any other value, including none, centres: an inner
        // width of 100 with side 66 gives an offset of 17.
        float left = getPaddingLeft() + (horizontal == Gravity.LEFT ? 0
                : horizontal == Gravity.RIGHT ? innerWidth - side : (innerWidth - side) / 2f);
        float top = getPaddingTop() + (vertical == Gravity.TOP ? 0
                : vertical == Gravity.BOTTOM ? innerHeight - side : (innerHeight - side) / 2f);
        Matrix matrix = new Matrix();
        // The scale is set first and the translation is applied after it, so left and top stay in
        // pixels. With side 66, the path point (24,24) lands at (66,66) plus the offset.
        matrix.setScale(side / VIEWPORT, side / VIEWPORT);
        matrix.postTranslate(left, top);
        Path scaled = new Path();
        // Transforming into a new path keeps glyph in its 24-unit space. Transforming glyph in
        // place would compound the scale on every draw.
        glyph.transform(matrix, scaled);
        canvas.drawPath(scaled, paint);
    }
}
