package com.calldorado.ui.aftercall.reengagement.database.dao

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
    enum class EventType { PHONECALL, REVIEW }

    enum class Screen { AFTERCALL, REENGAGEMENT }
}
