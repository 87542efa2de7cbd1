/*
 * Declares an empty Dagger module for the reply activity, passed to the thread id factory.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Message_reply

import dagger.Module

@Module
class MessageReplyActivityModule
