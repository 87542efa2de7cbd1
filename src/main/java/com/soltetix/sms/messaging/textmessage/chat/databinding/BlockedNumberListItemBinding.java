/*
 * Binds the blocked-number row layout, a LinearLayout root holding a number peakTextView and an
 * unblock ImageView. Both inflate overloads end in bind. bind looks up each child by id and throws
 * with the resource name of the first one it cannot find. So any binding it returns has all three
 * views set, and callers can use the public fields without null checks.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BlockedNumberListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final peakTextView number;

    @NonNull
    public final ImageView unblock;

    @NonNull
    public static BlockedNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedNumberListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. A non-null parent is still used to
        // build the root's layout params, and the addView below does the attaching. parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.blocked_number_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BlockedNumberListItemBinding(@NonNull LinearLayout rootView, @NonNull peakTextView number,
            @NonNull ImageView unblock) {
        this.rootView = rootView;
        this.number = number;
        this.unblock = unblock;
    }

    @NonNull
    public static BlockedNumberListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the last id tried, so after a break it names the view that was not found.
        // number is checked before unblock, so if both are absent only number is reported.
        missingId: {
            id = R.id.number;
            peakTextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.unblock;
            ImageView unblock = ViewBindings.findChildViewById(rootView, id);
            if (unblock == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new BlockedNumberListItemBinding((LinearLayout) rootView, number, unblock);
        }
        // Reached only through a break. The numeric id is turned into its resource name, in
        // package:type/entry form, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
