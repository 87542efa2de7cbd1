/*
 * Adapts one Kotlin function object to the RxJava Predicate, Function, BiFunction and Consumer
 * interfaces, so one instance can be handed to whichever RxJava operator needs it. The id fixed at
 * construction decides, inside each method, which function type function is cast to and how the
 * result is cast. A wrong pairing of id and function therefore fails with a ClassCastException
 * only when a method is called, not at construction. No method keeps state between calls; each
 * call forwards its arguments straight to function.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import com.soltetix.sms.messaging.textmessage.chat.feature.compose.part.FileBinderExternalSyntheticLambda3

import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.realm.RealmResults

import stats.StatsExternalSyntheticLambda1

/**
 * function must be an instance of the type the chosen id expects in whichever method will be
 * called; id selects both that cast and the cast of the result.
 */
class ComposeViewModelExternalSyntheticLambda2(   private val function: kotlin.Function<*>, private val id: Int) :
       Predicate<Any>, io.reactivex.functions.Function<Any, Any>, Consumer<Any>,
       BiFunction<Any, Any, Any> {
    @Throws(java.lang.Exception::class)
    override fun apply(t: Any): Any {
        // Ids with no branch here, such as 1 or 4, fall to the else cast as
        // ComposeViewModelExternalSyntheticLambda1 returning an ObservableSource; id 3, for
        // example, casts the result to String, so a result of any other type throws
        // ClassCastException.
        when (id) {
            0 -> return (function as ComposeViewModelExternalSyntheticLambda1).invoke(t) as ObservableSource<*>
            2 -> return(function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as ObservableSource<*>
            3 -> return(function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as String
            5 -> return(function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as List<*>
            8 -> return(function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Long
            10 -> return(function as FileBinderExternalSyntheticLambda3).invoke(t) as ObservableSource<*>
            11 -> return(function as FileBinderExternalSyntheticLambda3).invoke(t) as String
            16 -> return(function as FileBinderExternalSyntheticLambda3).invoke(t) as Int
            18 -> return(function as ComposeViewModelExternalSyntheticLambda1).invoke(t) as Pair<*, *>
            21 -> return(function as StatsExternalSyntheticLambda1).invoke(t) as Long
            else -> return (function as ComposeViewModelExternalSyntheticLambda1).invoke(t) as ObservableSource<*>
        }
    }

    @Throws(Exception::class)
    override fun test(t: Any): Boolean {
        // Every branch, including else, returns the invoked function's Boolean; only id 1 casts to
        // ComposeViewModelExternalSyntheticLambda17, so ids 12 through 27 behave exactly like the
        // else branch.
        when (id) {
            1 -> return (function as ComposeViewModelExternalSyntheticLambda17).invoke(t) as Boolean
            12 -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
            13 -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
            14 -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
            15 -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
            20 -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
            27 -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
            else -> return (function as FileBinderExternalSyntheticLambda3).invoke(t) as Boolean
        }
    }

    @Throws(Exception::class)
    override fun apply(t1: Any, t2: Any): Any {
        // Ignores id: the two-argument form always expects a
        // ComposeViewModelExternalSyntheticLambda39 whose result must be a RealmResults, otherwise
        // the cast throws.
        return (function as ComposeViewModelExternalSyntheticLambda39).invoke(t1,t2) as RealmResults<*>
    }

    override fun accept(t: Any) {
        // Results are discarded; id 25 expects a ComposeActivityExternalSyntheticLambda25, and any
        // id not listed expects a ComposeViewModelExternalSyntheticLambda91.
        when (id) {
            4 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            6 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            7 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            17 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            19 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            23 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            24 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            25 -> (function as ComposeActivityExternalSyntheticLambda25).invoke(t)
            26 -> (function as ComposeViewModelExternalSyntheticLambda1).invoke(t)
            else -> (function as ComposeViewModelExternalSyntheticLambda91).invoke(t)
        }
    }
}
