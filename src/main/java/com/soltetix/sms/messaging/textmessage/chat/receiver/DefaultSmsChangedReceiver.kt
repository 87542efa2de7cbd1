/*
 * A receiver whose onReceive only runs the base class's Dagger injection.
 */
package com.soltetix.sms.messaging.textmessage.chat.receiver

import dagger.android.DaggerBroadcastReceiver

class DefaultSmsChangedReceiver : DaggerBroadcastReceiver()
