/*
 * Routes calls to one target object, chosen by the integer i, through several RxJava functional
 * interfaces and a window-insets listener. Each interface method casts the target to the action
 * type that i selects and passes its arguments on. Any index without its own case falls to the
 * else branch's cast. So the target given with an index must have that index's type, or the cast
 * throws ClassCastException. The insets listener ignores i and always treats the target as a
 * ComposeActivity.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import callbacks.ConsumerAction
import com.soltetix.sms.messaging.textmessage.chat.feature.backup.BackupControllerAction
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockingPresenterAction
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.messages.BlockedMessagesPresenterAction
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.numbers.BlockedNumbersPresenterAction
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.part.FileBinderAction3
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.part.FileBinderAction5
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.coroutines.future.`FutureKt$$ExternalSyntheticLambda1`
import unnamed.ListMergeAction

class ComposeActivityCallbacks(private val activity: Any, private val i: Int): Function<Any, Any?>,
    Consumer<Any>, BiFunction<Any, Any, Any?>,
    OnApplyWindowInsetsListener, Predicate<Any> {

    /**
     * Single-argument mapping: cases 1, 14, 15, 25 and else return the action's result, while case
     * 0 runs the action only for its effect.
     */
    override fun apply(t: Any): Any? {
        when (i) {
            0 -> {
                (activity as BackupControllerAction).invoke(t)
                // Case 0 throws away the action's result and yields Unit, so the caller gets a
                // fixed non-null value whatever the action returns.
                return Unit
            }

            1 -> {
                return (activity as BackupControllerAction).invoke(t)
            }

            14 -> {
                return (activity as FileBinderAction3).invoke(t)
            }

            15 -> {
                return (activity as BackupControllerAction).invoke(t)
            }

            25 -> {
                return (activity as BackupControllerAction).invoke(t)
            }


            else -> return (activity as BackupControllerAction).invoke(t)
        }
    }

    /**
     * Two-argument combining: case 6 runs its action only for the effect and yields Unit, and the
     * other cases return the merge result.
     */
    override fun apply(t1: Any, t2: Any): Any? {
        when (i) {
            6 -> {
                (activity as `FutureKt$$ExternalSyntheticLambda1`).invoke(t1, t2)
                return Unit
            }

            16 -> {
                return (activity as ListMergeAction).invoke(t1, t2)
            }

            23 -> {
                return (activity as ListMergeAction).invoke(t1, t2)

            }

            else -> return (activity as ListMergeAction).invoke(t1 as List<*>, t2)
        }
    }

    /**
     * Side-effect consumer: each listed index picks the presenter, binder or view-model action
     * that handles the value, and the else branch covers every other index.
     */
    override fun accept(t: Any) {
        when (i) {
            2 -> (activity as BlockingPresenterAction).invoke(t)

            3 -> (activity as BlockingPresenterAction).invoke(t)

            4 -> (activity as BlockedMessagesPresenterAction).invoke(t)

            5 -> (activity as BlockedMessagesPresenterAction).invoke(t)

            7 -> (activity as ConsumerAction).invoke(t)

            8 -> (activity as BlockedMessagesPresenterAction).invoke(t)

            9 -> (activity as BlockedNumbersPresenterAction).invoke(t)

            10 -> (activity as BlockedNumbersPresenterAction).invoke(t)

            11 -> (activity as FileBinderAction5).invoke(t)

            13 -> (activity as ComposeActivityAction).invoke(t)

            17 -> (activity as ComposeViewModelAction).invoke(t)

            19 -> (activity as ComposeViewModelAction).invoke(t)

            20 -> (activity as ComposeViewModelAction105).invoke(t)

            21 -> (activity as ComposeActivityAction).invoke(t)

            24 -> (activity as ComposeViewModelAction).invoke(t)

            26 -> (activity as ComposeViewModelAction125).invoke(t)


            else -> (activity as ComposeViewModelAction).invoke(t)
        }
    }

    /**
     * Pads the view so its content stays clear of the system bars, and clear of the keyboard when
     * it is open.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        // Only the bottom of these insets is used for the bottom padding, and only when the
        // keyboard is closed; left, top and right are always taken from them.
        val systemBarsInsets = insets.getInsets(519)
        val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
        // A keyboard bottom inset of 800 px gives padding 800; an inset of 0 makes the padding
        // fall back to the system-bar bottom, for example 48.
        val isKeyboardVisible = imeInset.bottom > 0
        var bottomPadding = imeInset.bottom
        if(!isKeyboardVisible){
            bottomPadding = systemBarsInsets.bottom
        }
        // Adjust padding based on keyboard visibility
        v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, bottomPadding)

        (activity as ComposeActivity).run {

            // Hide bottomLL1 while the keyboard or the attachment panel is visible, show it otherwise
            val isAttachingVisible =
                isKeyboardVisible || binding.attchingll.visibility == View.VISIBLE
            // Same hide rule as ComposeActivityLayoutListener, driven here by insets and not by
            // measuring the window frame.
            binding.bottomLL1.visibility = if (isAttachingVisible) View.GONE else View.VISIBLE

        }
        // Returns the insets it received unchanged.
        return insets
    }

    /**
     * Filter: the chosen action's result is cast to Boolean, so a non-Boolean result throws and
     * does not count as false.
     */
    override fun test(t: Any): Boolean {
        when (i) {
            18 -> return (activity as ComposeViewModelAction).invoke(t) as Boolean

            else -> return (activity as BackupControllerAction).invoke(t) as Boolean
        }
    }

}
