package com.calldorado.util

import android.content.Context
import android.os.Bundle
import com.pelririx.logging.sdk.ALog

object IntentUtil {
    /**
     * Reports an analytics event to Firebase when Firebase is part of the app. It is not in this
     * build, so the event is logged only.
     */
    @JvmStatic
    fun sendFirebaseEventIfPossibleExtended(context: Context?, name: String, value: String?, params: Bundle?) {
        ALog.d("IntentUtil", "firebase event $name value=$value params=$params")
    }
}
