package com.soltetix.sms.messaging.textmessage.chat.injection

import android.app.Application
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockedMessagesController
import com.soltetix.sms.messaging.textmessage.chat.feature.blocking.BlockedNumbersController

/** The app's object graph; DaggerAppComponent builds it. Controllers, which Conductor creates, ask it for their members. */
interface AppComponent {

    fun inject(controller: BlockedNumbersController)

    fun inject(controller: BlockedMessagesController)
}

object AppComponentManager {

    lateinit var appComponent: AppComponent
        private set

    fun init(application: Application) {
        appComponent = DaggerAppComponent.builder().appModule(AppModule(application)).build()
    }
}

fun getAppComponent(): AppComponent = AppComponentManager.appComponent
