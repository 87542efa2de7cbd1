package com.calldorado.ui.aftercall.reengagement.database.dao

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** A user event of the re-engagement log, sent to the server with the next request. */
class EventModel(
    val type: EventType,
    val time: String,
    val incoming: Boolean,
    val business: Boolean,
    val phonebook: Boolean,
    val screen: Screen,
    val datasourceId: String?,
    val phone: String?,
    val rating: Int = 0,
    val review: String? = null,
) {
    /** A phone call's event, seen by the in-call service (on the aftercall screen). */
    constructor(
        callerType: CallerType, incoming: Boolean, business: Boolean, phonebook: Boolean, type: EventType,
        time: String, datasourceId: String?, phone: String?
    ) : this(type, time, incoming, business, phonebook, Screen.AFTERCALL, datasourceId, phone)

    enum class CallerType { UNKNOWN }

    enum class EventType { PHONECALL, REVIEW }

    enum class Screen { AFTERCALL, REENGAGEMENT }

    companion object {
        @JvmField
        val DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
