/*
 * Binds the blocked-numbers screen layout: a FrameLayout root with an add ImageView, an empty
 * peakTextView and a numbers RecyclerView. inflate builds the tree and bind resolves the three
 * children. bind checks add, then empty, then numbers, and stops at the first absent one. If
 * several are missing, the exception names only the earliest in that order.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BlockedNumbersControllerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final peakTextView empty;

    @NonNull
    public final RecyclerView numbers;

    @NonNull
    public static BlockedNumbersControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedNumbersControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always uses attachToRoot false; attaching is done by hand below so that bind
        // always receives the layout's own root, not the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.blocked_numbers_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private BlockedNumbersControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
            @NonNull peakTextView empty, @NonNull RecyclerView numbers) {
        this.rootView = rootView;
        this.add = add;
        this.empty = empty;
        this.numbers = numbers;
    }

    @NonNull
    public static BlockedNumbersControllerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup. On a break it therefore holds the id that was not
        // found, for the message after the block.
        missingId: {
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.empty;
            peakTextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.numbers;
            RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
            if (numbers == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded. The cast fails with
            // ClassCastException if the root is not a FrameLayout.
            return new BlockedNumbersControllerBinding((FrameLayout) rootView, add, empty, numbers);
        }
        // Converts the failing id to its package:type/entry name so the NullPointerException text
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
