/*
 * Copies every row the application database's history DAO returns into a new HistoryList.
 */
package com.calldorado.util.history

import android.content.Context
import com.calldorado.CalldoradoApplication

object HistoryUtil {
    @JvmStatic
    fun getAllEntries(context: Context): HistoryList =
        HistoryList().apply { addAll(CalldoradoApplication.getInstance(context).database.historyDAO().getAll()) }
}
