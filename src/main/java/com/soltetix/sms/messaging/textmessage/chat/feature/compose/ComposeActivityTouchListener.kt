/*
 * Touch listener with two modes chosen by i, where the type of the gestureDetector argument
 * depends on the mode. Mode 0 expects a ComposeActivity and a ComposeState: a touch closes an open
 * attachment panel, resets the attaching flag and restores the attach icon. It then moves focus
 * back to the message field and opens the keyboard. Other modes expect a View and a
 * Ref.BooleanRef: each event goes first to that view, then the flag decides whether a finger lift
 * is consumed.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.soltetix.sms.messaging.textmessage.chat.R
import kotlin.jvm.internal.Ref

class ComposeActivityTouchListener(private val activity: KeyEvent.Callback, private val gestureDetector: Any, private val i: Int) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (i) {
            0 -> {
                (activity as ComposeActivity).run {

                    if (binding.attchingll.visibility == View.VISIBLE) {
                        (gestureDetector as ComposeState).attaching = false
                        binding.attchingll.visibility = View.GONE
                        binding.attach.setImageResource(R.drawable.ic_attach)
                        binding.message.requestFocus()
                        // Posted, so the keyboard is opened on a later pass of the message queue,
                        // after the focus request has been handled.
                        binding.message.post { showKeyboard() }

                    }
                }

                // Returns false so the touch still reaches the touched view after the panel is
                // closed.
                return false

            }


            else -> {
                (activity as View).onTouchEvent(event)

                // A lift is consumed only if the flag was set during the gesture; a press always
                // clears the flag, so each gesture starts unflagged.
                return if (event.action == MotionEvent.ACTION_UP && (gestureDetector as Ref.BooleanRef).element) {
                    gestureDetector.element = true

                    true
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    (gestureDetector as Ref.BooleanRef).element = false
                    v.onTouchEvent(event)// Always perform default action

                } else {
                    v.onTouchEvent(event)// Pass any other motion event types to the view

                }
            }
        }
    }
}
