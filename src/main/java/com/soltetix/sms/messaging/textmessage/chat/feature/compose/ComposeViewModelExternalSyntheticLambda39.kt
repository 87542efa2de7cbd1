/*
 * Runs one of several two-argument ComposeViewModel actions behind a single Function2, chosen by
 * id. The actions are loading messages for a Long id and the state's query, copying selected
 * messages to the clipboard, opening compose with a message's text and image attachments,
 * filtering a map against the current recipients, and saving a draft. Each branch reaches
 * repositories and helpers through the held viewModel and returns either a result or Unit.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import com.applovin.impl.`a1$$ExternalSyntheticOutline0`
import com.soltetix.sms.messaging.textmessage.chat.common.util.ClipboardUtils
import com.soltetix.sms.messaging.textmessage.chat.extensions.isImage
import com.soltetix.sms.messaging.textmessage.chat.model.Recipient

class ComposeViewModelExternalSyntheticLambda39( viewModel: ComposeViewModel,   id: Int) : Function2<Any, Any, Any>   {
    private val viewModel = viewModel
    private val id = id
    override fun invoke(p1: Any, p2: Any) :Any{

        return when(id){
            // Passes p1 as the Long id and the current state's query to getMessages and returns
            // that result.
            0-> this.viewModel.messageRepo.getMessages(p1 as Long, (p2 as ComposeState).query)
            1-> {
                val integer = p1 as Int
                val list=p2 as List<Number>
                this.viewModel.run {
                    val messages = list
                        .mapNotNull { messageRepo.getMessage(it.toLong()) }
                        .sortedBy { it.dateSent }
                    val copied = if (messages.size == 1) {
                        messages.first().text
                    } else {
                        // The first message seeds the running text, and each later one replaces it
                        // with m's result for the running text, the separator and its own text;
                        // with an empty list the loop never runs, so an empty string is copied.
                        var text = ""
                        messages.forEachIndexed { index, message ->
                            text = if (index == 0) {
                                message.text
                            } else {
                                // Blank lines between different senders to disambiguate quotes
                                val separator = if (messages[index - 1].compareSender(message)) "\n" else "\n\n"
                                `a1$$ExternalSyntheticOutline0`.m(text, separator, message.text)
                            }
                        }
                        text
                    }
                    ClipboardUtils.copy(context, copied)
                }
                Unit
            }
            2->{
                val p1 = p1 as Int
                p2 as List<Long>
                // Only the first selected id is used; an empty list or a missing message does
                // nothing, and the branch still returns Unit.
                p2.firstOrNull()?.let { messageId ->
                    val message = viewModel.messageRepo.getMessage(messageId)
                    if(message!=null){
                        // Only image parts with a non-null URI are passed on as attachments.
                        val attachments = message.parts.filter { it.isImage() }.mapNotNull { it.getUri() }
                        viewModel.navigator.showCompose(message.text, attachments)
                    }
                }
                Unit
            }
            3-> {
                val p1 = p1 as HashMap<*, *>
                val p2 = p2 as List<Recipient>
                this.viewModel.run {
                    if (p1.isEmpty() && p2.isEmpty()) {
                       // When both the map and the recipient list are empty, a
                       // ComposeViewModelExternalSyntheticLambda17 built with 27 is pushed to
                       // stateReducer; the filtering below still runs afterwards.
                       ComposeViewModelExternalSyntheticLambda17(27).also(this.stateReducer::onNext)
                    }
                    // Keeps the entries whose key matches no recipient address under
                    // phoneNumberUtils.compare, and the filtered map is this branch's result; keys
                    // must be Strings, or the cast throws.
                    p1.filterKeys {key -> p2.none { phoneNumberUtils.compare(key as String, it.address) } }
                }

            }
            else->{
                // Any id other than 0 to 3 saves p2's text as the draft for the Long p1 and
                // returns Unit.
                viewModel.conversationRepo.saveDraft(p1 as Long, (p2 as CharSequence).toString())
                Unit
            }

        }
    }


}
