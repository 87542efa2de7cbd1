package com.calldorado.ui.aftercall.reengagement.database.dao

import android.database.sqlite.SQLiteDatabase

/** Reads the table "event" of the re-engagement database. */
class EventDao(val database: SQLiteDatabase) {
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
}
