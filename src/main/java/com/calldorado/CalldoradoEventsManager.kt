package com.calldorado

/**
 * Lets the host app follow the SDK's first handshake: the communication code calls
 * [CalldoradoEventsCallback.onLoadingFinished] on the registered callback.
 */
class CalldoradoEventsManager private constructor() {
    @JvmField
    var callback: CalldoradoEventsCallback? = null

    interface CalldoradoEventsCallback {
        fun onLoadingFinished()
    }

    companion object {
        private val instance = CalldoradoEventsManager()

        @JvmStatic
        fun getInstance(): CalldoradoEventsManager = instance
    }
}
