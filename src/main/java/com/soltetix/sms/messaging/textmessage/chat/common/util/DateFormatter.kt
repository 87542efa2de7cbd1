/*
 * Formats a conversation's timestamp according to how far it lies from now, using the device's
 * locale and its 12/24-hour setting.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.util

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DateFormatter @Inject constructor(private val context: Context) {

    /** The time for today, the day and month within this year, the full date before that. */
    fun getConversationTimestamp(date: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = date }
        return when {
            DateUtils.isToday(date) -> DateFormat.getTimeFormat(context).format(then.time)
            // This compares calendar years, not a 365-day window. A message from 31 December shows
            // its day and month until the year turns, and shows the full date from 1 January.
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ->
                DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_ABBREV_MONTH)
            else -> DateFormat.getDateFormat(context).format(then.time)
        }
    }
}
