/*
 * Lists one message's attachment parts in a nested row and reports taps as the part's Uri.
 * getItemViewType sends image parts to the preview layout (0) and every other part to the vCard
 * layout (1). onBindViewHolder then either loads the image with Glide or reads the contact's name
 * from the part's content, and it wires the tap to the shared clicks subject.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.MmsPreviewListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.databinding.MmsVcardListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.extensions.isImage
import com.soltetix.sms.messaging.textmessage.chat.model.MmsPart
import ezvcard.Ezvcard
import io.reactivex.subjects.Subject

/** An MMS's images and contacts in its row: images as previews, a vCard by its name; a tap hands on the part. */
class PartsAdapter(private val parts: List<MmsPart>, private val clicks: Subject<Uri>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = parts.size

    /**
     * Any part that is not an image is treated as a vCard. MessagesAdapter passes in only images
     * and vCards.
     */
    override fun getItemViewType(position: Int) = if (parts[position].isImage()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) peakViewHolder(parent, MmsPreviewListItemBinding::inflate)
        else peakViewHolder(parent, MmsVcardListItemBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same uri feeds both the view content and the click below.
        val uri = parts[position].getUri()
        when (val binding = (holder as peakViewHolder<*>).binding) {
            is MmsPreviewListItemBinding -> Glide.with(binding.thumbnail).load(uri).into(binding.thumbnail)
            is MmsVcardListItemBinding -> binding.name.text = holder.itemView.context.contentResolver.openInputStream(uri)
                ?.use { Ezvcard.parse(it).first()?.formattedName?.value }
        }
        holder.itemView.setOnClickListener { clicks.onNext(uri) }
    }
}
