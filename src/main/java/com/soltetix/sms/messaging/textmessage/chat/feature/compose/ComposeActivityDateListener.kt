/*
 * When a date is picked, opens a time picker that starts at the calendar's current hour and
 * minute. The picked year, month and day go to a TimeSetListener together with the calendar and
 * activity, and that listener handles the chosen time. The clock shows 24-hour or 12-hour time to
 * match the device setting.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.widget.DatePicker
import com.soltetix.sms.messaging.textmessage.chat.R
import java.util.Calendar

class ComposeActivityDateListener(private val activity: ComposeActivity, private val calendar: Calendar) : DatePickerDialog.OnDateSetListener {

  override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

      val timeSetListener =
          TimeSetListener(calendar, year, month, dayOfMonth, activity)

      // These are read from the calendar, not from the date just picked, so the time picker starts
      // at whatever time the calendar already holds.
      val hour = calendar.get(Calendar.HOUR_OF_DAY)
      val minute =  calendar.get(Calendar.MINUTE)

      val timePickerDialog = TimePickerDialog(
          activity,
          R.style.TimePickerStyle,
          timeSetListener,
          hour,
          minute,
          DateFormat.is24HourFormat(activity)
      )
      // Replaces the button labels with the app's strings; the dialog is passed as the click
      // listener so its own handling of each button still runs.
      timePickerDialog.setButton(
          TimePickerDialog.BUTTON_POSITIVE,
          activity.getString(R.string.ok),
          timePickerDialog
      )
      timePickerDialog.setButton(
          TimePickerDialog.BUTTON_NEGATIVE,
          activity.getString(R.string.cancel),
          timePickerDialog
      )

      timePickerDialog.show()
  }

}
