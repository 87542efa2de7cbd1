package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Calendar

/** The second step of the schedule picker: the picked date with this time becomes the schedule. */
class TimeSetListener(
    private val calendar: Calendar,
    private val year: Int,
    private val month: Int,
    private val dayOfMonth: Int,
    private val activity: ComposeActivity
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        activity.viewModel.setScheduled(calendar.timeInMillis)
    }
}
