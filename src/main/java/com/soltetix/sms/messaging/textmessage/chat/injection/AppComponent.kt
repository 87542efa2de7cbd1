package com.soltetix.sms.messaging.textmessage.chat.injection

import android.app.Application

/** The app's object graph; DaggerAppComponent builds it. */
interface AppComponent

object AppComponentManager {

    lateinit var appComponent: AppComponent
        private set

    fun init(application: Application) {
        appComponent = DaggerAppComponent.builder().appModule(AppModule(application)).build()
    }
}

fun getAppComponent(): AppComponent = AppComponentManager.appComponent
