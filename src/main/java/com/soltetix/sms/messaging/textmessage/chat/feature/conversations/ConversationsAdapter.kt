/*
 * Fills each conversation row of a RecyclerView list with its title, avatars, timestamp, snippet
 * or draft, pin state and an unread count fetched from MessageRepository. When the last message
 * looks like a one-time code, a tappable strip also shows that code and copies it to the
 * clipboard. Bold unread styling is applied once per holder in onCreateViewHolder, keyed by
 * getItemViewType, while onBindViewHolder resets the per-item state on every bind. A tap opens the
 * conversation, or selects it once a selection exists, and a long press toggles selection. A code
 * strip appears only when otp_regex matches and parseCode also returns a code.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.conversations

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.R
import com.soltetix.sms.messaging.textmessage.chat.common.Navigator
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakRealmAdapter
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.common.util.Colors
import com.soltetix.sms.messaging.textmessage.chat.common.util.DateFormatter
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.makeToast
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.resolveThemeColor
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setBackgroundTint
import com.soltetix.sms.messaging.textmessage.chat.common.util.extensions.setTint
import com.soltetix.sms.messaging.textmessage.chat.databinding.ConversationListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.model.Conversation
import com.soltetix.sms.messaging.textmessage.chat.repository.MessageRepository
import com.soltetix.sms.messaging.textmessage.chat.util.PhoneNumberUtils
import java.util.Locale
import java.util.regex.Pattern

class ConversationsAdapter(
    val colors: Colors,
    val context: Context,
    val dateFormatter: DateFormatter,
    val navigator: Navigator,
    val phoneNumberUtils: PhoneNumberUtils ,
    val messageRepo: MessageRepository,
) : peakRealmAdapter() {
    /**
     * Matches an OTP-style phrase before or after a standalone 4-, 5- or 6-digit number, or two
     * 3-digit groups joined by a dash or space. It is only a first filter; parseCode does the
     * extraction.
     */
    val otp_regex = "(((?i)OTP)|([#](?i))|(<#>(?i))|(Your OTP is(?i))|((?i)is OTP)|(Please use(?i)as your OTP)|((?i)as your one time password)|(Please use (?i)as your OTP)|(verification code is(?i))|((?i)One Time Password)|((?i)verification code)|((?i)is your OTP)|((?i)is your one-time password)|((?i)is your one time password)|((?i)is your OTP)|((?i)is your one-time password)|((?i)is your one time password)|(One Time Password(?i))|((?i)is OTP)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|([#](?i))|(<#>(?i))|(Your OTP is(?i))|((?i)is OTP)|(Please use(?i)as your OTP)|((?i)as your one time password)|(Please use (?i)as your OTP)|(verification code is(?i))|((?i)One Time Password)|((?i)verification code)|((?i)is your OTP)|((?i)is your one-time password)|((?i)is your one time password)|((?i)is your OTP)|((?i)is your one-time password)|((?i)is your one time password)|(One Time Password(?i))|((?i)is OTP)|((?i)Do not share)|((?i)Don't share it)|((?i)as your OTP)|(OTP is(?i))|((?i)access code))"

    init {
        // Stable ids let RecyclerView keep row identity across data changes, and they depend on
        // getItemId below.
        setHasStableIds(true)
    }

    /**
     * Returns the conversation id, or -1 when the position has no item.
     */
    override fun getItemId(position: Int): Long {
        val conversation = getItem(position) as Conversation?
        return conversation?.id ?: -1
    }

    /**
     * Type 1 covers unread rows and positions with no item. Holders are reused only within one
     * type, so the bold styling set in onCreateViewHolder never reaches read rows.
     */
    override fun getItemViewType(position: Int): Int {
        val conversation = getItem(position) as Conversation?
        return if (conversation != null && conversation.unread == false) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as peakViewHolder<ConversationListItemBinding>
        val item = getItem(position) as Conversation? ?: return

        // A row is shown only if it has a snippet or a draft; otherwise it is collapsed in the
        // else branch at the end.
        if (!item.snippet.isNullOrBlank() || item.draft.isNotBlank()) {
            if (item.title.isEmpty()) {
                // GONE plus 0x0 layout params removes the row's space entirely; the params are
                // restored below because holders are recycled.
                viewHolder.binding.root.visibility = View.GONE
                viewHolder.binding.root.layoutParams = ViewGroup.LayoutParams(0, 0)
                return
            }

            viewHolder.binding.root.visibility = View.VISIBLE
            viewHolder.binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            viewHolder.binding.run {
                val isSelected = isSelected(item.id)

                // Outside selection mode both icons are hidden; in selection mode exactly one of
                // check or uncheck is visible.
                if (selection.isEmpty() && !forceSelectionMode) {
                    ivSelect.visibility = View.GONE
                    ivUnselect.visibility = View.GONE
                } else {
                    ivSelect.visibility = if (isSelected) View.VISIBLE else View.GONE
                    ivUnselect.visibility = if (!isSelected) View.VISIBLE else View.GONE
                }
                root.isActivated = isSelected
                avatars.setRecipients(item.recipients)
                title.collapseEnabled = item.recipients.size > 1
                title.text = item.title
                // A date of zero or less gives null text, so no timestamp is shown.
                date.text = item.date.takeIf { it > 0 }?.let(dateFormatter::getConversationTimestamp)

                // A draft takes priority over the snippet, and messages from the user get the
                // "you" prefix.
                snippet.text = when {
                    item.draft.isNotEmpty() -> context.getString(R.string.main_draft, item.draft)
                    item.me -> context.getString(R.string.main_sender_you, item.snippet)
                    else -> item.snippet
                }

                pinned.isVisible = item.pinned

                val lastMessage = item.lastMessage
                // Picks whose theme color tints the unread badge. A single recipient is used
                // directly. In a group, it is the recipient whose address matches the last
                // message's address, so a three-person group whose last message came from the
                // second person uses the second person's color. Otherwise it falls back to the
                // first recipient.
                val conversationRecipient = when {
                    item.recipients.size == 1 -> item.recipients.firstOrNull()
                    lastMessage != null -> item.recipients.firstOrNull {
                        phoneNumberUtils.compare(
                            it.address,
                            lastMessage.address
                        )
                    }
                    else -> item.recipients.firstOrNull()
                }

                unreadcount.setBackgroundTint(colors.theme(conversationRecipient).theme)

                unread.setTint(colors.theme(conversationRecipient).theme)

                // The code strip and the select icon use colors.theme(null) rather than a
                // recipient's theme.
                llOtp.setBackgroundTint(colors.theme(null).theme)

                ivSelect.setTint(colors.theme(null).theme )

                // The repository is queried on every bind, and the badge shows the size of the
                // returned collection.
                val unreadCount = messageRepo.getUnreadMessagescount(item.id)

                unreadcount.text = unreadCount.size.toString()

                unreadcount.visibility = if (unreadCount.size > 0) View.VISIBLE else View.GONE

                if (item.lastMessage != null){
                    val pattern = Pattern.compile(
                        otp_regex,
                        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                    )
                    // Newlines become spaces and the text is trimmed, so the regex sees the same
                    // single-line text that parseCode receives.
                    val matcher = pattern.matcher(
                        (item.lastMessage?.body ?: "").replace("\n", " ").trim())
                    // Both checks must pass. "Order #1234 shipped" matches the regex through its
                    // "#" branch, but it contains none of parseCode's keywords, so parseCode
                    // returns "" and the strip stays hidden.
                    if (matcher.find() && parseCode(item.lastMessage!!.body.replace("\n", " ").trim()).isNotEmpty()) {

                        llOtp.visibility = View.VISIBLE

                        // Shows the otp_code string followed by the code in single quotes, for
                        // example '482913'.
                        otptext.setText(context.getString(R.string.otp_code) +" '"+parseCode(item.lastMessage!!.body.replace("\n", " ").trim())+"'")
                        // The listener is replaced on each bind, so it refers to the current item
                        // and re-parses the body when tapped.
                        llOtp.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {

                                if (item.lastMessage != null){
                                    val sms_body = parseCode(item.lastMessage!!.body.replace("\n", " ").trim())


                                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clip = ClipData.newPlainText("SMS", sms_body)
                                    clipboard.setPrimaryClip(clip)
                                }
                                makeToast(R.string.copied, context)

                            }

                        })
                    } else {
                        llOtp.visibility = View.GONE
                    }
                }else {
                    llOtp.visibility = View.GONE
                }



            }
        } else {
            viewHolder.binding.root.visibility = View.GONE
            viewHolder.binding.root.layoutParams = ViewGroup.LayoutParams(0, 0)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = peakViewHolder(parent, ConversationListItemBinding::inflate)

        // Bold typefaces and the theme's primary text color are set only once per unread-type
        // holder.
        if (viewType == 1) {
            val defaultTextColor = parent.context.resolveThemeColor(android.R.attr.textColorPrimary)

            binding.binding.run {
                title.setTypeface(title.typeface, Typeface.BOLD)

                snippet.setTypeface(snippet.typeface, Typeface.BOLD)
                snippet.setTextColor(defaultTextColor)

                unreadcount.visibility = View.VISIBLE

                date.setTypeface(date.typeface, Typeface.BOLD)
                date.setTextColor(defaultTextColor)
            }
        }

        binding.binding.root.setOnClickListener {
            // The position is NO_POSITION while a holder is being removed or is not yet laid out,
            // and the guard avoids calling getItem with it.
            if (binding.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener run {}
            val conversation = getItem(binding.adapterPosition) as Conversation
            // Once anything is selected, a tap calls select on the row instead of opening it.
            if (selection.isNotEmpty()) {
                select(conversation.id)
            } else {
                navigator.showConversation(conversation.id)
            }
        }

        binding.binding.root.setOnLongClickListener {
            if (binding.adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
            // Returning true consumes the long press, so the tap handler does not also fire.
            toggleSelection((getItem(binding.adapterPosition) as Conversation).id, true)
            true
        }

        return binding
    }



    companion object{
        // Returns the last 6-, 4-, 5-digit or "123-456" style code of an OTP-like message, or "".
        @JvmStatic
        fun parseCode(msg: String): String {
            // Keyword matching uses lowercase text in the default locale; the digit searches below
            // are not affected by case.
            val snm = msg.replace("\n", " ").trim()
            val s: String = snm.lowercase(Locale.getDefault())
            // This is a keyword gate: "Your verification code is 482913" passes on "verification
            // code", while a message with digits but none of these phrases returns "".
            if (listOf(
                "otp",
                "one time password",
                "do not share",
                "don't share it",
                "verification code",
                "access code").none { it in s }) return ""
            // Each length is searched in turn and the last match wins. For "otp 1234 then 567890",
            // the 6-digit search returns 567890 even though 1234 comes first.
            var codeMatch: String?
            codeMatch =
                Pattern.compile("\\b\\d{6}\\b").toRegex().findAll(s).lastOrNull()?.value ?: ""
            if (codeMatch.length == 6) return codeMatch
            codeMatch =
                Pattern.compile("\\b\\d{4}\\b").toRegex().findAll(s).lastOrNull()?.value
            if (codeMatch?.length == 4) return codeMatch
            codeMatch =
                Pattern.compile("\\b\\d{5}\\b").toRegex().findAll(s).lastOrNull()?.value
            if (codeMatch?.length == 5) return codeMatch
            // This is reached only when no standalone 4-, 5- or 6-digit number exists. For "otp
            // 123 456", the separated form "123 456" matches.
            codeMatch = Pattern.compile("\\b\\d{3}[- ]\\d{3}\\b").toRegex().findAll(s).lastOrNull()?.value
            // Removing the separator leaves six digits, so "123-456" becomes "123456" and passes
            // the length check.
            codeMatch = codeMatch?.let{  it.replace("-", "").replace(" ", "") }
            if (codeMatch?.length == 6) return codeMatch
            return ""
        }
    }

}
