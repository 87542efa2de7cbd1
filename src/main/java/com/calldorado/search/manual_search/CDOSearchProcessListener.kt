package com.calldorado.search.manual_search

/** Follows a manual number search started by the host app. */
interface CDOSearchProcessListener {
    fun onSearchSent()
    fun onSearchSuccess(cached: Boolean)
    fun onSearchFailed(reason: String)
}
