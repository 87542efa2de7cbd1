package com.calldorado.util

import android.content.Context
import android.content.Intent
import android.net.Uri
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

    /** Opens [url] in the browser. */
    @JvmStatic
    fun webPageIntent(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
