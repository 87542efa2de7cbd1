/*
 * Waits, through a process-wide singleton, until the device is both interactive and unlocked, then
 * opens MessageReplyActivity for a thread id stored in preferences. startMonitoring saves that id
 * and keeps the application context, preferences and window manager in shared fields. It also adds
 * a transparent overlay window and registers a receiver for screen and unlock broadcasts. Each
 * broadcast, and the start itself, calls checkAndShowQuickReply, which launches the activity one
 * second after it sees an unlocked, lit screen, then clears the id and calls stopMonitoring.
 * stopMonitoring unregisters the receiver, removes the overlay and nulls the shared fields, so any
 * later check returns at once.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.soltetix.sms.messaging.textmessage.chat.util.Preferences

@SuppressLint("StaticFieldLeak")
object MIQuickReply_UnlockHelper {

    var context: Context? = null
    var preferences: Preferences? = null
    /**
     * Guards the receiver so it is registered at most once and unregistered only when it was
     * registered.
     */
    var isMonitoring = false
    var dummyView: View? = null
    var windowManager: WindowManager? = null

    /**
     * Handles only the four actions the filter in startMonitoring registers; any other action
     * falls through the when and is ignored.
     */
    val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON,
                Intent.ACTION_SCREEN_OFF,
                Intent.ACTION_USER_PRESENT,
                Intent.ACTION_USER_UNLOCKED -> {
                    Log.d("MIQuickReply_UnlockHelper", "Wake/Unlock event detected: ${intent.action}")
                    checkAndShowQuickReply()
                }
            }
        }
    }

    fun startMonitoring(context: Context, preferences: Preferences, threadId: Long) {
        // Setup is posted to the main looper so the fields, the overlay and the delayed launch are
        // all touched on one thread.
        Handler(Looper.getMainLooper()).post {
            if (isMonitoring) {
                Log.d("MIQuickReply_UnlockHelper", "Already monitoring, updating threadId")
                // While already monitoring only the id is replaced; the delayed launch rereads it,
                // so the newest thread wins.
                preferences.pendingQuickReplyThreadId.set(threadId)
            } else {
                preferences.pendingQuickReplyThreadId.set(threadId)
                MIQuickReply_UnlockHelper.preferences = preferences
                try {
                    // The application context is kept rather than the caller's, because this
                    // object outlives the caller.
                    MIQuickReply_UnlockHelper.context = context.applicationContext
                    windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                    // Invisible full-screen overlay kept while waiting for the unlock
                    dummyView = View(context).apply {
                        layoutParams = ViewGroup.LayoutParams(1, 1)
                        alpha = 0.01f
                        setBackgroundColor(Color.TRANSPARENT)
                    }

                    // These window params replace the 1x1 layout params above when the view is
                    // added, so the window covers the screen. SHOW_WHEN_LOCKED and TURN_SCREEN_ON
                    // let it appear over the keyguard, while NOT_FOCUSABLE and NOT_TOUCHABLE let
                    // input pass through.
                    val params = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
                        PixelFormat.TRANSLUCENT
                    ).apply {
                        gravity = Gravity.TOP or Gravity.START
                        x = 0
                        y = 0
                    }

                    // A failed addView is only logged, and monitoring goes on with the receiver
                    // alone.
                    try {
                        windowManager?.addView(dummyView, params)
                        Log.d("MIQuickReply_UnlockHelper", "Full-screen invisible dummy window added")
                    } catch (e: Exception) {
                        Log.e("MIQuickReply_UnlockHelper", "Error adding dummy window: " + e.message)
                    }

                    val filter = IntentFilter().apply {
                        addAction(Intent.ACTION_SCREEN_ON)
                        addAction(Intent.ACTION_SCREEN_OFF)
                        addAction(Intent.ACTION_USER_UNLOCKED)
                        addAction(Intent.ACTION_USER_PRESENT)
                    }
                    context.applicationContext.registerReceiver(unlockReceiver, filter)
                    isMonitoring = true
                    Log.d("MIQuickReply_UnlockHelper", "Unlock monitoring started for thread: $threadId")
                    // Checks at once because no broadcast arrives if the device is already
                    // unlocked.
                    checkAndShowQuickReply()
                } catch (e: Exception) {
                    Log.e("MIQuickReply_UnlockHelper", "Error starting monitoring", e)
                    stopMonitoring()
                }
            }
        }
    }

    fun checkAndShowQuickReply() {
        val ctx = context ?: return
        val prefs = preferences ?: return
        val threadId = prefs.pendingQuickReplyThreadId.get()

        // Zero is the "nothing pending" value written after a launch.
        if (threadId == 0L) {
            Log.d("MIQuickReply_UnlockHelper", "No pending Quick Reply")
            stopMonitoring()
            return
        }

        val km = ctx.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        val pm = ctx.getSystemService(Context.POWER_SERVICE) as? PowerManager
        val isScreenOn = pm?.isInteractive == true
        // A missing PowerManager counts as screen off and a missing KeyguardManager as locked, so
        // the launch waits rather than fires.
        val isLocked = km?.isDeviceLocked != false

        // While locked or dark nothing is posted; the next wake or unlock broadcast tries again.
        if (isScreenOn && !isLocked) {
            Log.d(
                "MIQuickReply_UnlockHelper",
                "Device unlocked, launching MIReply_Activity for thread: $threadId"
            )

            // SCREEN_ON followed by USER_PRESENT can each post a launch for thread 5. The first
            // clears the id to 0 and stops monitoring. The second sees 0 != 5, re-enters
            // checkAndShowQuickReply and returns, because the context is now null.
            Handler(Looper.getMainLooper()).postDelayed({
                // A newer pending thread id replaced this one during the delay; the check runs
                // again for it.
                if (prefs.pendingQuickReplyThreadId.get() != threadId) return@postDelayed checkAndShowQuickReply()
                val wm = windowManager
                try {
                    // Launch the reply screen
                    val intent = Intent(ctx, MessageReplyActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        putExtra("threadId", threadId)
                        putExtra("fromLocked", false)
                    }
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("MIQuickReply_UnlockHelper", "Failed to launch MIReply_Activity", e)
                }

                // The id is cleared whether or not startActivity succeeded, so a failed launch is
                // not retried.
                prefs.pendingQuickReplyThreadId.set(0L)
                stopMonitoring()
            }, 1000)
        }
    }

    /**
     * Can be called repeatedly: each step checks its own field first.
     */
    fun stopMonitoring() {
        try {
            if (isMonitoring) {
                context?.applicationContext?.unregisterReceiver(unlockReceiver)
                isMonitoring = false
            }

            // The overlay is removed only while the window manager is still held; a removeView
            // error is swallowed so the fields below are still reset.
            dummyView?.let { view ->
                windowManager?.let { wm ->
                    try {
                        wm.removeView(view)
                    } catch (e: Exception) {
                    }
                    dummyView = null
                    Log.d("MIQuickReply_UnlockHelper", "Dummy window removed")
                }
            }

            context = null
            windowManager = null
            preferences = null
        } catch (e: Exception) {
            Log.e("MIQuickReply_UnlockHelper", "Error stopping monitoring", e)
        }
    }
}
