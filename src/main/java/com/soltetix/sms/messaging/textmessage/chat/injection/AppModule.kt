package com.soltetix.sms.messaging.textmessage.chat.injection

import android.app.Application
import com.soltetix.sms.messaging.textmessage.chat.blocking.BlockingClient
import com.soltetix.sms.messaging.textmessage.chat.blocking.CallControlBlockingClient
import com.soltetix.sms.messaging.textmessage.chat.blocking.ShouldIAnswerBlockingClient
import com.soltetix.sms.messaging.textmessage.chat.blocking.peaksmsBlockingClient
import com.soltetix.sms.messaging.textmessage.chat.util.Preferences
import dagger.Module
import dagger.Provides

/**
 * The app's Dagger module; its generated AppModule_*Factory classes read the application from it.
 */
@Module
class AppModule(@JvmField val application: Application) {

    /** The client the user chose in Preferences.blockingManager; the app's own for any other value. */
    @Provides
    fun blockingClient(
        prefs: Preferences,
        callControl: CallControlBlockingClient,
        shouldIAnswer: ShouldIAnswerBlockingClient,
        peaksms: peaksmsBlockingClient
    ): BlockingClient = when (prefs.blockingManager.get()) {
        Preferences.BLOCKING_MANAGER_CC -> callControl
        Preferences.BLOCKING_MANAGER_SIA -> shouldIAnswer
        else -> peaksms
    }
}
