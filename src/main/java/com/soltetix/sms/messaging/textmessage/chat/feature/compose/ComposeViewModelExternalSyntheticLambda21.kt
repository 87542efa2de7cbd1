/*
 * Wraps one function object so it can serve as an RxJava Predicate, Function, BiFunction,
 * Function3 or Consumer, picking the concrete function type to cast to by the id fixed at
 * construction. Each interface method forwards its arguments unchanged and casts the returned
 * value to the type that branch expects. Methods whose function result is not passed on return
 * Unit, so they still satisfy an Any return type. Nothing changes after construction, and a
 * mismatch between function and id shows up as a ClassCastException only when the method is
 * invoked.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.realm.RealmResults

import kotlinx.coroutines.sync.`MutexImpl$$ExternalSyntheticLambda1`

import unnamed.Combiner3ExternalSyntheticLambda0

/**
 * id decides the cast inside every method except the two-argument apply, which ignores it.
 */
class ComposeViewModelExternalSyntheticLambda21(   private val function: kotlin.Function<*>, private val id: Int) :
       Predicate<Any>, io.reactivex.functions.Function3<Any, Any, Any, Any>,
       Consumer<Any>, BiFunction<Any, Any, Any>, io.reactivex.functions.Function<Any, Any> {
    @Throws(java.lang.Exception::class)
    override fun apply(t: Any): Any {
        // An id with no branch, for example 5, is treated as
        // ComposeViewModelExternalSyntheticLambda1, and its result must then be a RealmResults.
        when (id) {
            0 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Long
            8 -> return (function as ComposeViewModelExternalSyntheticLambda1).invoke(t) as List<*>
            28 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Int
            else -> return (function as ComposeViewModelExternalSyntheticLambda1).invoke(t) as RealmResults<*>
        }
    }

    @Throws(java.lang.Exception::class)
    override fun apply(t1: Any, t2: Any): Any {
        (function as ComposeViewModelExternalSyntheticLambda39).invoke(t1,t2)
        // The BiFunction contract needs a return value, so Unit is returned after the call in
        // place of the function's result.
        return Unit
    }

    @Throws(java.lang.Exception::class)
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        // Id 10 and the else branch do the same thing; only id 3 takes the three-argument
        // MutexImpl function and discards its result.
        when (id) {
            3 ->  {
                (function as `MutexImpl$$ExternalSyntheticLambda1`).invoke(t1,t2,t3)
                return Unit
            }
            10 -> return (function as Combiner3ExternalSyntheticLambda0).invoke(t1,t2,t3) as Long
            else -> return (function as Combiner3ExternalSyntheticLambda0).invoke(t1,t2,t3) as Long
        }
    }

    override fun accept(t: Any) {
        // Unlisted ids, such as 0, fall to ComposeViewModelExternalSyntheticLambda125, the same
        // type that id 19 uses.
        when (id) {
            4 -> (function as ComposeActivityExternalSyntheticLambda25).invoke(t)
            7 -> (function as ComposeActivityExternalSyntheticLambda25).invoke(t)
            16 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            18 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            19 -> (function as ComposeViewModelExternalSyntheticLambda125).invoke(t)
            21 -> (function as ComposeActivityExternalSyntheticLambda25).invoke(t)
            23 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            25 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            else -> (function as ComposeViewModelExternalSyntheticLambda125).invoke(t)
        }
    }

    @Throws(java.lang.Exception::class)
    override fun test(t: Any): Boolean {
        // Every branch except id 2 casts to ComposeViewModelExternalSyntheticLambda17, so an
        // unlisted id such as 3 behaves like ids 1 through 24.
        when (id) {
            1 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            2 -> return (function as ComposeViewModelExternalSyntheticLambda125).invoke(t) as Boolean
            5 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            9 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            11 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            12 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            14 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            15 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            17 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            20 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            22 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            24 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            else -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
        }
    }
}
