/*
 * Maps EventModel objects to rows of the "event" table and back, over the one SQLiteDatabase
 * handed in by ReengagementDatabase. insertEvent writes one row per event and all reads every row
 * back. Booleans are stored as 1 or 0 and enums by their names, so reading and writing must keep
 * the same encodings.
 */
package com.calldorado.ui.aftercall.reengagement.database.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** Reads and writes the table "event" of the re-engagement database. */
class EventDao(val database: SQLiteDatabase) {
    /**
     * Ordered by _id, which AUTOINCREMENT raises on each insert, so the list comes out oldest
     * first; an empty table gives an empty list. A stored type or screen that no longer names an
     * enum constant makes valueOf throw.
     */
    val all: List<EventModel>
        get() = database.query("event", null, null, null, null, null, "_id").use { c ->
            val list = ArrayList<EventModel>()
            while (c.moveToNext()) {
                list.add(
                    EventModel(
                        EventModel.EventType.valueOf(c.getString(c.getColumnIndexOrThrow("type"))),
                        c.getString(c.getColumnIndexOrThrow("time")),
                        c.getInt(c.getColumnIndexOrThrow("incoming")) == 1,
                        c.getInt(c.getColumnIndexOrThrow("business")) == 1,
                        c.getInt(c.getColumnIndexOrThrow("phonebook")) == 1,
                        EventModel.Screen.valueOf(c.getString(c.getColumnIndexOrThrow("screen"))),
                        c.getString(c.getColumnIndexOrThrow("datasource_id")),
                        c.getString(c.getColumnIndexOrThrow("phone")),
                        c.getInt(c.getColumnIndexOrThrow("rating")),
                        c.getString(c.getColumnIndexOrThrow("review")),
                    )
                )
            }
            list
        }

    fun insertEvent(event: EventModel) {
        database.insert("event", null, ContentValues().apply {
            put("time", event.time)
            put("type", event.type.name)
            // Any stored value other than 1 reads back as false, since all compares with 1.
            put("incoming", if (event.incoming) 1 else 0)
            put("business", if (event.business) 1 else 0)
            put("phonebook", if (event.phonebook) 1 else 0)
            put("screen", event.screen.name)
            put("datasource_id", event.datasourceId)
            put("phone", event.phone)
            put("rating", event.rating)
            put("review", event.review)
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): EventDao = ReengagementDatabase.getInstance(context)!!.dao
    }
}
