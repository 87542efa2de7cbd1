/*
 * Supplies, by index, the event streams and the view model that the compose screen consumes. Each
 * call builds a new stream from the activity's views or adapters. Several cases merge an icon's
 * clicks with its label's clicks, so a tap on either gives one event in the same stream.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable

class ComposeActivityProvider(private val activity: ComposeActivity, private val i: Int) : Function0<Any?>{

    override fun invoke(): Any? {
        when (i) {
            0 -> {
                return activity.chipsAdapter.chipDeleted
            }

            1 -> {
                return activity.binding.scheduledCancel.clicks()
            }

            2 -> {
                return activity.binding.send.clicks()
            }

            3 -> {
                // The provider is scoped to the activity, so repeated calls get the same
                // ComposeViewModel instance for as long as that activity's store keeps it.
                return ViewModelProvider(activity, activity.viewModelFactory)[ComposeViewModel::class.java]

            }

            4 -> {
                return activity.binding.sendAsGroup.clicks()
            }

            5 -> {
                return activity.messageAdapter.clicks
            }

            6 -> {
                return activity.messageAdapter.partClicks
            }

            7 -> {
                return activity.messageAdapter.selectionChanges
            }

            8 -> {
                return activity.messageAdapter.cancelSending
            }

            9 -> {
                return activity.attachmentAdapter.attachmentDeleted
            }

            10 -> {
                // RxBinding's textChanges sends the field's current text as soon as it is
                // subscribed to, then sends each later edit.
                return activity.binding.message.textChanges()
            }

            11 -> {
                // Taps on the attach button and on the attachment panel itself feed the same
                // stream.
                return Observable.merge(
                    activity.binding.attach.clicks(),
                    activity.binding.attchingll.clicks())

            }

            12 -> {
                return Observable.merge(
                    activity.binding.camera.clicks(),
                    activity.binding.cameraLabel.clicks())
            }

            13 -> {
                return Observable.merge(
                    activity.binding.gallery.clicks(),
                    activity.binding.galleryLabel.clicks())
            }

            14 -> {
                return Observable.merge(
                    activity.binding.schedule.clicks(),
                    activity.binding.scheduleLabel.clicks())
            }

            15 -> {
                return Observable.merge(
                    activity.binding.contact.clicks(),
                    activity.binding.contactLabel.clicks())
            }

            16 -> {
                return activity.binding.message.inputContentSelected
            }


            else -> {
                // The else branch serves index 17 and any other index not listed, negative ones
                // included.
                return activity.binding.simIndex.clicks()
            }
        }
    }

}
