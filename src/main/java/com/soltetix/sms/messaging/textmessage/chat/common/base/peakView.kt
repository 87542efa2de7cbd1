/*
 * A screen that draws itself from one State value passed to render.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.base

interface peakView<State> {
    fun render(state: State)
}
