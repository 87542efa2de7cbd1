/*
 * On every layout pass, guesses whether the keyboard is open by comparing the visible window frame
 * with the root view height. Hides bottomLL1 while the keyboard or the attachment panel attchingll
 * is showing, and shows it otherwise.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class ComposeActivityLayoutListener(private val activity: ComposeActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        activity.binding.root.getWindowVisibleDisplayFrame(r)
        val heightDiff =
            activity.binding.root.rootView.height - r.bottom
        // With a root height of 2000 px the threshold is 300: a visible bottom of 1200 gives a
        // difference of 800 (keyboard open), one of 1900 gives 100 (closed).
        val isKeyboardVisible = heightDiff > activity.binding.root.rootView.height * 0.15 // If more than 15% of the screen height is covered, assume the keyboard is visible

        val isAttachingVisible =
            isKeyboardVisible || activity.binding.attchingll.visibility == View.VISIBLE
        if (isAttachingVisible) {
            activity.binding.bottomLL1.visibility = View.GONE
        } else {
            activity.binding.bottomLL1.visibility = View.VISIBLE
        }
    }
}
