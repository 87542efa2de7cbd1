/*
 * Clips the image to a rounded rectangle with an 18 dp radius, and rebuilds that rectangle
 * whenever the view's size changes.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image shown in a message bubble: drawn inside a rectangle with rounded corners.
 */
class BubbleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val radius = 18 * resources.displayMetrics.density
    private val bubble = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is reset before adding, or the rectangle from the old size would stay in it.
        bubble.reset()
        bubble.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // The canvas is saved and restored around the clip, so the clip doesn't affect anything
        // drawn on this canvas after the image.
        val count = canvas.save()
        canvas.clipPath(bubble)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
