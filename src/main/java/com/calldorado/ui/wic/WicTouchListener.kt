/*
 * Moves the overlay window up and down with the finger and saves where it ends. The gesture
 * detector sees each event first. If it consumes one, the drag logic is skipped for that event.
 * DOWN records the start, MOVE shifts the window by the finger's travel, and UP writes the
 * position to WicConfig.
 */
package com.calldorado.ui.wic

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.calldorado.CalldoradoApplication

/**
 * Drags the in-call window up and down; where it is let go is kept (WicConfig) for the next call.
 * Every touch goes to the window's gestures first.
 */
class WicTouchListener(
    private val context: Context,
    private val gestureDetector: GestureDetector,
    private val windowManager: WindowManager,
    private val layoutParams: WindowManager.LayoutParams,
    private val layout: ConstraintLayout
) : View.OnTouchListener {
    private var startY = 0
    private var touchStartY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = layoutParams.y
                // rawY is in screen coordinates. A view-local y would shift under the finger as
                // the window moves.
                touchStartY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a window at y 200, a finger down at 500 and a move to 560 give y
                // 260.
                layoutParams.y = startY + (event.rawY - touchStartY).toInt()
                // This skips the update once the window has been removed mid-gesture.
                if (layout.isAttachedToWindow) windowManager.updateViewLayout(layout, layoutParams)
            }
            MotionEvent.ACTION_UP -> {
                val wicConfig = CalldoradoApplication.getInstance(context).configs.wicConfig
                // The stored value is the pixel y the drag left in layoutParams.
                wicConfig.windowYLastPercentage = layoutParams.y
                wicConfig.cfgWindowLastLocationSetFromWic = true
                wicConfig.firstTimeWic = false
                // Each field is set in memory and also saved under its own name.
                wicConfig.saveValue("windowYLastPercentage", layoutParams.y, false, false)
                wicConfig.saveValue("cfgWindowLastLocationSetFromWic", true, false, false)
                wicConfig.saveValue("firstTimeWic", false, false, false)
            }
        }
        // Returning true for every event, DOWN included, keeps the later MOVE and UP events coming
        // to this listener.
        return true
    }
}
