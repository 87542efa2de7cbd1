package com.soltetix.sms.messaging.textmessage.chat.common.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Shares the app's files under cache/attachments: the camera's photos and the MMS send requests. */
class AppFileProvider : FileProvider() {

    companion object {
        /** A new file of that name in the shared folder, and its content Uri. */
        fun newFile(context: Context, name: String): Pair<File, Uri> {
            val file = File(context.cacheDir, "attachments/$name").apply { parentFile?.mkdirs() }
            return file to getUriForFile(context, "${context.packageName}.fileprovider", file)
        }
    }
}
