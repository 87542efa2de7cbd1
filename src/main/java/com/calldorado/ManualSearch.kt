/*
 * Starts a search the user asked for. The listener, number and bypass flag are set on the search
 * manager, the communication config is marked as a manual search and the number is stored. All of
 * this happens before the communication worker is started with a Search command for the number.
 */
package com.calldorado

import android.app.Activity
import com.calldorado.search.manual_search.CDOPhoneNumber
import com.calldorado.search.manual_search.CDOSearchProcessListener
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import unnamed.ManualSearchManager

/** A number search the user starts: the server's answer opens the aftercall screen with what it found. */
object ManualSearch {
    @JvmStatic
    fun start(activity: Activity, number: CDOPhoneNumber, listener: CDOSearchProcessListener?, fromWic: Boolean) {
        val app = CalldoradoApplication.getInstance(activity)
        val manager = ManualSearchManager.getInstance(activity)
        // A null listener is replaced by one that ignores every callback, so this call always
        // gives the manager a non-null listener.
        manager.listener = listener ?: object : CDOSearchProcessListener {
            override fun onSearchSent() {}
            override fun onSearchSuccess(cached: Boolean) {}
            override fun onSearchFailed(reason: String) {}
        }
        manager.searchNumber = number.rawNumber
        manager.bypassActive = true
        app.configs.communicationConfig.manualSearch = true
        app.getPhoneStore().store(number.rawNumber)
        CalldoradoCommunicationCoroutineWorker.startWorker(
            activity,
            NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search(number.rawNumber, false, true, fromWic)
        )
    }
}
