/*
 * Tells image parts apart by their MIME type prefix, case-sensitively.
 */
package com.soltetix.sms.messaging.textmessage.chat.extensions

import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart

fun MmsPart.isImage(): Boolean = type.startsWith("image/")
