package com.calldorado.util.history

/**
 * One installed version of the app: the SDK and app versions it carried, its version code, target
 * and minimum SDK levels, the client id, and when it was recorded.
 */
data class HistoryModel(
    val uuid: String,
    val calldoradoVersion: String,
    val appVersion: String,
    val appVersionCode: Int,
    val targetSdk: Int,
    val minSdk: Int,
    val clientId: String?,
    val timestamp: Long,
)
