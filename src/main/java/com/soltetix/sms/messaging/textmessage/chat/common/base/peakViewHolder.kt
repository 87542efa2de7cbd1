/*
 * Holds a view binding for RecyclerView rows. The second constructor inflates the binding from the
 * parent without attaching it, because RecyclerView adds the row itself.
 */
package com.soltetix.sms.messaging.textmessage.chat.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class peakViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup, Boolean) -> VB) :
        this(inflater(LayoutInflater.from(parent.context), parent, false))
}
