/*
 * Wraps one Kotlin function object so that RxJava can use it as a BiFunction, Predicate, Consumer
 * or Function. The caseId given at construction selects both the concrete function type to cast to
 * and the kind of value returned. Each Rx method casts the stored function and calls invoke with
 * its own arguments, so pairing a caseId with the wrong function type throws ClassCastException on
 * the first call. Every method sends ids it does not list to its else branch, and that branch then
 * expects the function type named there.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import androidx.room.`RoomDatabase$$ExternalSyntheticLambda1`
import app.stats2.AdapterActionLambda1

import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeViewModelLambda39
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.ComposeViewModelLambda91
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.part.FileBinderLambda3
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.part.FileBinderLambda5
import com.soltetix.sms.messaging.textmessage.chat.feature.compose.part.VCardBinderLambda3
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsState
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsViewModelLambda11
import com.soltetix.sms.messaging.textmessage.chat.feature.contacts.ContactsViewModelLambda4
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation

import ezvcard.VCard

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import kotlin.Pair
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlinx.coroutines.`CoroutineContextKt$$ExternalSyntheticLambda1`

import unnamed.CombinerLambda0

// Adapts Kotlin functions to Rx interfaces; caseId selects the wrapped function and result type
class MainActivityLambda22(private val function: kotlin.Function<*>, private val caseId: Int) :
    BiFunction<Any, Any, Any>, Predicate<Any>, Consumer<Any>, Function<Any, Any> {

    /**
     * For ids 25 through 28, and for every id not listed (0 and 1, for instance), the function
     * runs only for its effect and a fixed NavItem is returned. For example, caseId 26 turns every
     * emitted item into NavItem.INBOX, and any unlisted id gives NavItem.SCHEDULED.
     */
    override fun apply(obj: Any): Any {
        return when (caseId) {
            // These casts only check the result at runtime: a result of another type throws rather
            // than being converted.
            7 -> (function as FileBinderLambda3).invoke(obj) as Map<*, *>
            9 -> (function as `RoomDatabase$$ExternalSyntheticLambda1`).invoke(obj) as Int
            10 -> (function as FileBinderLambda3).invoke(obj) as String
            13 -> (function as `RoomDatabase$$ExternalSyntheticLambda1`).invoke(obj) as VCard
            16 -> (function as MainActivityLambda33).invoke(obj) as Pair<*, *>
            22 -> (function as ContactsViewModelLambda4).invoke(obj) as List<*>
            23 -> (function as FileBinderLambda3).invoke(obj) as Pair<*, *>
            25 -> {
                (function as MainActivityLambda33).invoke(obj)
                NavItem.SETTINGS
            }
            26 -> {
                (function as MainActivityLambda33).invoke(obj)
                NavItem.INBOX
            }
            27 -> {
                (function as MainActivityLambda33).invoke(obj)
                NavItem.ARCHIVED
            }
            28 -> {
                (function as MainActivityLambda33).invoke(obj)
                NavItem.BACKUP
            }
            else -> {
                (function as MainActivityLambda33).invoke(obj)
                NavItem.SCHEDULED
            }
        }
    }

    /**
     * Ids 3 and 5 run the function for its effect and return Unit, so the stream still receives a
     * non-null value as RxJava 2 requires. Any id other than 1, 3 or 5 must produce a
     * ContactsState.
     */
    override fun apply(obj: Any, obj2: Any): Any {
        return when (caseId) {
            1 -> (function as CombinerLambda0).invoke(obj, obj2) as Conversation
            3 -> {
                (function as ComposeViewModelLambda39).invoke(obj, obj2)
                Unit
            }
            5 -> {
                (function as `CoroutineContextKt$$ExternalSyntheticLambda1`).invoke(obj, obj2)
                Unit
            }
            else -> (function as CombinerLambda0).invoke(obj, obj2) as ContactsState
        }
    }

    /**
     * Ids absent from this list, including those used only by the other methods, fall to the else
     * cast. That cast throws unless the function has that exact type.
     */
    override fun accept(obj: Any) {
        when (caseId) {
            0 -> (function as MainActivityLambda21).invoke(obj)
            4 -> (function as ComposeViewModelLambda91).invoke(obj)
            6 -> (function as AdapterActionLambda1).invoke(obj)
            8 -> (function as `RoomDatabase$$ExternalSyntheticLambda1`).invoke(obj)
            11 -> (function as FileBinderLambda5).invoke(obj)
            12 -> (function as FileBinderLambda3).invoke(obj)
            14 -> (function as VCardBinderLambda3).invoke(obj)
            15 -> (function as VCardBinderLambda3).invoke(obj)
            17 -> (function as ContactsViewModelLambda11).invoke(obj)
            18 -> (function as ContactsViewModelLambda4).invoke(obj)
            19 -> (function as ContactsViewModelLambda4).invoke(obj)
            else -> (function as `AbstractMap$$ExternalSyntheticLambda0`).invoke(obj)
        }
    }

    /**
     * The function's result must be a Boolean, or the cast throws.
     */
    override fun test(obj: Any): Boolean {
        return when (caseId) {
            2 -> (function as FileBinderLambda3).invoke(obj) as Boolean
            else -> (function as FileBinderLambda3).invoke(obj) as Boolean
        }
    }
}
