package com.soltetix.sms.messaging.textmessage.chat.feature.compose

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.messaging.textmessage.chat.common.base.peakViewHolder
import com.soltetix.sms.messaging.textmessage.chat.databinding.AttachmentImageListItemBinding
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** The images attached to the message being written; a tap removes one. */
class AttachmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val attachmentDeleted: Subject<Uri> = PublishSubject.create()

    var data: List<Uri> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        peakViewHolder(parent, AttachmentImageListItemBinding::inflate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uri = data[position]
        holder.itemView.setOnClickListener { attachmentDeleted.onNext(uri) }
    }
}
