package com.soltetix.sms.messaging.textmessage.chat.injection

import android.app.Application
import dagger.Module

/**
 * The app's Dagger module; its generated AppModule_*Factory classes read the application from it.
 */
@Module
class AppModule(@JvmField val application: Application)
