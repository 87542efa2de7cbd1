/*
 * Binds the blocking settings layout: a NestedScrollView root with three PreferenceView children
 * (blockedMessages, blockedNumbers, drop) and a LinearLayout named parent. inflate creates the
 * tree and may add it to a container. bind resolves the four children in that order and throws
 * naming the first missing one. The field parent is a child view of this layout and is unrelated
 * to the parent argument of inflate.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.PreferenceView;

public final class BlockingControllerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final PreferenceView blockedMessages;

    @NonNull
    public final PreferenceView blockedNumbers;

    @NonNull
    public final PreferenceView drop;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public static BlockingControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null container means no layout params from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockingControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent is the method argument, not the field of the same name. The inflater only
        // borrows it for layout params, and attaching happens below when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.blocking_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    private BlockingControllerBinding(@NonNull NestedScrollView rootView,
            @NonNull PreferenceView blockedMessages, @NonNull PreferenceView blockedNumbers,
            @NonNull PreferenceView drop, @NonNull LinearLayout parent) {
        this.rootView = rootView;
        this.blockedMessages = blockedMessages;
        this.blockedNumbers = blockedNumbers;
        this.drop = drop;
        this.parent = parent;
    }

    @NonNull
    public static BlockingControllerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and id always holds the most recent one, so a break leaves
        // the first missing id in it.
        missingId: {
            id = R.id.blockedMessages;
            PreferenceView blockedMessages = ViewBindings.findChildViewById(rootView, id);
            if (blockedMessages == null) {
                break missingId;
            }

            id = R.id.blockedNumbers;
            PreferenceView blockedNumbers = ViewBindings.findChildViewById(rootView, id);
            if (blockedNumbers == null) {
                break missingId;
            }

            id = R.id.drop;
            PreferenceView drop = ViewBindings.findChildViewById(rootView, id);
            if (drop == null) {
                break missingId;
            }

            // This finds the layout's own LinearLayout child, not the container passed to inflate.
            id = R.id.parent;
            LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView.
            return new BlockingControllerBinding((NestedScrollView) rootView, blockedMessages,
                    blockedNumbers, drop, parent);
        }
        // Only after a break: the resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
