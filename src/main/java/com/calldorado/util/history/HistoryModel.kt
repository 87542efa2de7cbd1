package com.calldorado.util.history

/** One installed version of the app with the SDK version it carried. */
class HistoryModel(val appVersionCode: Int, val calldoradoVersion: String)
