/*
 * Binds the blocked messages screen: a FrameLayout root holding a RecyclerView of conversations
 * and an empty-state text view. The inflate overloads inflate blocked_messages_controller and pass
 * its root to bind. bind finds conversations, then empty, and throws a NullPointerException naming
 * the first one not present.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BlockedMessagesControllerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView conversations;
    @NonNull
    public final peakTextView empty;
    @NonNull
    private final FrameLayout rootView;

    private BlockedMessagesControllerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView conversations, @NonNull peakTextView empty) {
        this.rootView = rootView;
        this.conversations = conversations;
        this.empty = empty;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root is placed and given layout params by
        // the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BlockedMessagesControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; whether the view is added depends on
        // attachToParent.
        View inflate = layoutInflater.inflate(R.layout.blocked_messages_controller, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BlockedMessagesControllerBinding bind(@NonNull View view) {
        int missingId;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.conversations);
        if (recyclerView != null) {
            // Looked up only after conversations was found. If just this view is missing, the
            // message names R.id.empty.
            peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.empty);
            if (peaktextview != null) {
                // The root is cast to FrameLayout, so any other root type makes bind throw
                // ClassCastException instead of returning.
                return new BlockedMessagesControllerBinding((FrameLayout) view, recyclerView, peaktextview);
            }
            missingId = R.id.empty;
        } else {
            missingId = R.id.conversations;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
