package com.calldorado.util.history

/** The rows of the history database, oldest version first. */
class HistoryList : ArrayList<HistoryModel>()
