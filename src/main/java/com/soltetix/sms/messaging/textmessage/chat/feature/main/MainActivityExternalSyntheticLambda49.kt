/*
 * A View.OnClickListener in which every classId branch makes the same dismiss call, so classId
 * does not change what a click does.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.main

import android.view.View

import android.app.Dialog

// Closes the given dialog on click.
class `MainActivity$$ExternalSyntheticLambda49`(val dialog: Dialog, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.classId) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                this.dialog.dismiss()
            }
        }
    }
}
