/*
 * A Dagger-injected service that cannot be bound, since onBind returns null.
 */
package com.soltetix.sms.messaging.textmessage.chat.service

import android.content.Intent
import android.os.IBinder
import dagger.android.DaggerService

class HeadlessSmsSendService : DaggerService() {

    override fun onBind(intent: Intent?): IBinder? = null
}
