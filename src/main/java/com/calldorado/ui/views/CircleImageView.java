/*
 * Draws an image cropped to a circle. onDraw fills a disc, clips the canvas to a circle of the
 * same radius while the image draws, then strokes a ring. Each setter changes a paint or the
 * border settings and calls invalidate, so the next draw uses the new value.
 */
package com.calldorado.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle over a filled disc, with a ring of the border colour around it (or
 * over the image's edge, with the border overlay on).
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context) {
        super(context);
        // The fill is transparent by default, so no disc shows until setFillColor is called.
        fillPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderOverlay(boolean borderOverlay) {
        this.borderOverlay = borderOverlay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        // Without overlay the image shrinks by the border width, so the ring sits outside it. For
        // a 100x80 view with border 4, outer is 40 and inner is 36. With overlay, inner stays 40
        // and the ring covers the image's edge.
        float inner = borderOverlay ? outer : outer - borderWidth;
        canvas.drawCircle(cx, cy, inner, fillPaint);
        clip.reset();
        clip.addCircle(cx, cy, inner, Path.Direction.CW);
        // save and restore limit the clip to the image, so the ring drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centred on its circle, so radius outer minus half the width keeps the
            // ring inside the view: with outer 40 and width 4 it is drawn at 38 and spans 36 to
            // 40.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}
