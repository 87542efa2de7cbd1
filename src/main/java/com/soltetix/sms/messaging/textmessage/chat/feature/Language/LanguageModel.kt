/*
 * Holds one language row; only isSelected is mutable, defaulting to false.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.Language

data class LanguageModel(
    val langName: String,
    val flagRes: Int,      // Drawable resource id
    val langCode: String,
    var isSelected: Boolean = false
)
