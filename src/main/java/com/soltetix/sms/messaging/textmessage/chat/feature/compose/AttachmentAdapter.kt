/*
 * Renders the attachment Uris in two row kinds, chosen by the Uri's authority. Taps are reported
 * through attachmentDeleted, and the adapter removes nothing itself: its owner builds the new list
 * and assigns data, which redraws every row.
 */
package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.net.Uri
import android.provider.ContactsContract
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.AttachmentContactListItemBinding
import com.soltetix.sms.messaging.textmessage.chat.databinding.AttachmentImageListItemBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The attachments of the message being written: images as thumbnails, contacts by name; a tap removes one. */
class AttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A PublishSubject keeps no history, so a tap made while nothing subscribes is lost.
     */
    val attachmentDeleted: Subject<Uri> = PublishSubject.create()

    var data: List<Uri> = listOf()
        set(value) {
            field = value
            // No diff is computed, so every assignment redraws the whole list.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    /** A contact is its phone row in the address book; anything else is an image. */
    override fun getItemViewType(position: Int) = if (data[position].authority == ContactsContract.AUTHORITY) 1 else 0

    /**
     * View type 1 gets the contact row and every other type the image row, matching
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) peakViewHolder(parent, AttachmentContactListItemBinding::inflate)
        else peakViewHolder(parent, AttachmentImageListItemBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uri = data[position]
        // The holder's binding type, not the position, decides how the row is filled.
        when (val binding = (holder as peakViewHolder<*>).binding) {
            is AttachmentImageListItemBinding -> Glide.with(binding.thumbnail).load(uri).into(binding.thumbnail)
            is AttachmentContactListItemBinding -> binding.name.text = holder.itemView.context.contentResolver
                .query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }
        // The listener is replaced on each bind, so a recycled row reports the Uri it shows now.
        holder.itemView.setOnClickListener { attachmentDeleted.onNext(uri) }
    }
}
