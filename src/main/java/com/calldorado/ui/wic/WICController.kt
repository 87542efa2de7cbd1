package com.calldorado.ui.wic

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calldorado.CalldoradoApplication
import com.pelririx.logging.sdk.ALog
import unnamed.FloatEvaluator
import unnamed.ViewFloatProperty
import unnamed.ViewTranslationCompat
import unnamed.WicLayoutObserver

/**
 * The in-call window (WIC): a small overlay with the caller, shown over the phone app during a
 * call when the user allows the app to draw over others. It slides in from the side, can be
 * dragged (WicTouchListener) or flung away, and is removed when the call ends.
 */
class WICController(private val context: Context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
    )

    /** The window's root while it shows, else null. */
    @JvmField
    var wicLayoutBase: ConstraintLayout? = null

    /** Set when the aftercall starts while the window shows. */
    @JvmField
    var acIsShown = false

    fun show() {
        if (wicLayoutBase != null || !Settings.canDrawOverlays(context)) return
        ALog.d("WICController", "show")
        acIsShown = false
        val callerView = TextView(context).apply { id = View.generateViewId(); textSize = 16f }
        val layout = ConstraintLayout(context).apply {
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xEEFFFFFF.toInt())
            addView(callerView)
        }
        wicLayoutBase = layout
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                if (velocityX > 1000) destroy("fling")
                return velocityX > 1000
            }
        })
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            WicLayoutObserver(context, gestureDetector, windowManager, layoutParams, layout, this, layout.viewTreeObserver)
        )
        windowManager.addView(layout, layoutParams)
        val phoneStateData = CalldoradoApplication.getInstance(context).getPhoneStateData()
        phoneStateData.wicLayout = WicLayout(callerView)
        phoneStateData.notifyWicLayout()
        slideIn(layout)
    }

    private fun slideIn(view: View) {
        val translation = object : ViewFloatProperty("translationX") {
            override fun setValue(view: View, f: Float) = ViewTranslationCompat.setTranslationX(view, f)
        }
        val from = view.resources.displayMetrics.widthPixels.toFloat()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { translation.set(view, FloatEvaluator().evaluate(it.animatedFraction, from, 0f) as Number) }
        }.start()
    }

    /** Puts the window where the layout params say (its first layout, a drag). */
    fun updateFrameLayout() {
        val layout = wicLayoutBase ?: return
        if (layout.isAttachedToWindow) windowManager.updateViewLayout(layout, layoutParams)
    }

    fun destroy(from: String) {
        val layout = wicLayoutBase ?: return
        ALog.d("WICController", "destroy from $from")
        wicLayoutBase = null
        CalldoradoApplication.getInstance(context).getPhoneStateData().wicLayout = null
        windowManager.removeView(layout)
    }
}
