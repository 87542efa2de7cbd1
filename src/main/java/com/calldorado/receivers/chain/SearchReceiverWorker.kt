package com.calldorado.receivers.chain

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils
import com.pelririx.logging.sdk.ALog

/** Starts the server look-up of a call's number through the communication worker. */
object SearchReceiverWorker {
    /**
     * The number becomes the phone store's current one (the reply is filed under it), then the
     * worker sends the "search" command.
     */
    @JvmStatic
    fun startSearch(context: Context, phone: String, isOutgoing: Boolean, isManualSearch: Boolean, isSearchFromWic: Boolean) {
        ALog.d("SearchReceiverWorker", "startSearch: phone=$phone, outgoing=$isOutgoing, manual=$isManualSearch")
        CalldoradoApplication.getInstance(context).getPhoneStore().store(phone)
        CalldoradoCommunicationCoroutineWorker.startWorker(
            context,
            NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search(phone, false, isManualSearch, isSearchFromWic)
        )
    }
}
