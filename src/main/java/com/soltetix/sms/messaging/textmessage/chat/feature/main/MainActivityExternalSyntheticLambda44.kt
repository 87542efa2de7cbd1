/*
 * Lets one object serve as an RxJava, Play Tasks or month-picker callback by forwarding each call
 * to target. The target is cast to the type that the classId implies, so a mismatched pairing
 * throws ClassCastException. The two-argument apply, one-argument apply, accept, onDateSet and
 * test all branch on classId, while onComplete ignores it.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.soltetix.sms.messaging.textmessage.chat.feature.Language.PrefernceClass
import com.soltetix.sms.messaging.textmessage.chat.interactor.`ReceiveMms$$ExternalSyntheticLambda1`
import com.whiteelephant.monthpicker.MonthPickerDialog

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import unnamed.`iDS$$ExternalSyntheticLambda0`

// Adapts a wrapped function object to several callback interfaces; classId selects the behaviour.
class `MainActivity$$ExternalSyntheticLambda44`(val target: Any, val classId: Int) :
    Function<Any, Any>, Consumer<Any>, OnCompleteListener<Any>, MonthPickerDialog.OnDateSetListener,
    BiFunction<Any, Any, Any>, Predicate<Any> {

    override fun apply(first: Any, second: Any): Any {
        // classIds 6, 9 and 25 return the wrapped result. Any other id calls the same target type
        // as 25, drops its result and returns Unit.
        when (this.classId) {
            6 -> return (target as `iDS$$ExternalSyntheticLambda0`)(first, second)
            9 -> return (target as `MainViewModel$$ExternalSyntheticLambda9`)(first, second)
            25 -> return (target as `MainViewModel$$ExternalSyntheticLambda33`)(first, second)
        }
        (target as `MainViewModel$$ExternalSyntheticLambda33`)(first, second)
        return Unit
    }

    override fun apply(value: Any): Any {
        return when (this.classId) {
            0 -> {
                (target as `MainActivity$$ExternalSyntheticLambda33`)(value)
                // The wrapped result is discarded, and NavItem.BLOCKING is returned whatever the
                // input was.
                NavItem.BLOCKING
            }
            12 -> {
                (target as `MainActivity$$ExternalSyntheticLambda33`)(value)
                // The wrapped result is discarded here too, so this branch always returns true.
                true
            }
            22 -> (target as `MainViewModel$$ExternalSyntheticLambda25`)(value)
            else -> (target as `MainViewModel$$ExternalSyntheticLambda0`)(value)
        }
    }

    override fun accept(value: Any) {
        when (this.classId) {
            1 -> {
                (target as `MainActivity$$ExternalSyntheticLambda21`)(value)
                return
            }
            5 -> {
                (target as `MainViewModel$$ExternalSyntheticLambda25`)(value)
                return
            }
            13 -> {
                (target as `MainActivity$$ExternalSyntheticLambda21`)(value)
                return
            }
        }
        (target as `MainViewModel$$ExternalSyntheticLambda0`)(value)
    }

    override fun onComplete(task: Task<Any>) {
        // This runs whether the task succeeded or failed, so the rating flag is set in both cases.
        PrefernceClass.setBooleanvalue(target as MainActivity, "isRating")
    }

    override fun onDateSet(month: Int, year: Int) {
        when (this.classId) {
            3 -> {
                (target as `MainActivity$$ExternalSyntheticLambda21`)(year)
                return
            }
            else -> {
                (target as `MainActivity$$ExternalSyntheticLambda57`)(month, year)
                return
            }
        }
    }

    override fun test(value: Any): Boolean {
        return when (this.classId) {
            // The wrapped result is cast to Boolean, so the target must return one.
            16 -> (target as `ReceiveMms$$ExternalSyntheticLambda1`)(value) as Boolean
            else -> (target as `MainActivity$$ExternalSyntheticLambda33`)(value) as Boolean
        }
    }
}
