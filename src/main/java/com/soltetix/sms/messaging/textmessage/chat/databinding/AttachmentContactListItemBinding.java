/*
 * Binds the attachment list row for a shared contact card: a FrameLayout root that holds a detach
 * icon, an avatar image and two peakTextView labels. Both inflate overloads inflate
 * attachment_contact_list_item and pass the result to bind. bind resolves every child by id and
 * fails fast with a NullPointerException naming the first missing one, so callers can read the
 * public fields without null checks.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class AttachmentContactListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView detach;
    @NonNull
    public final peakTextView label;
    @NonNull
    public final peakTextView name;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView vCardAvatar;

    private AttachmentContactListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView detach, @NonNull peakTextView label, @NonNull peakTextView name, @NonNull ImageView vCardAvatar) {
        this.rootView = rootView;
        this.detach = detach;
        this.label = label;
        this.name = name;
        this.vCardAvatar = vCardAvatar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttachmentContactListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attach, so the root's layout params are set only
        // when something later adds it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AttachmentContactListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params from it; attaching is
        // left to the flag below.
        View inflate = layoutInflater.inflate(R.layout.attachment_contact_list_item, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AttachmentContactListItemBinding bind(@NonNull View view) {
        int missingId;
        // Each lookup runs only after the previous one succeeded. If detach and label exist but
        // name does not, missingId becomes R.id.name and vCardAvatar is never looked up.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.detach);
        if (imageView != null) {
            peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.label);
            if (peaktextview != null) {
                peakTextView peaktextview2 = (peakTextView) ViewBindings.findChildViewById(view, R.id.name);
                if (peaktextview2 != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.vCardAvatar);
                    if (imageView2 != null) {
                        // Casting the bound view to FrameLayout throws ClassCastException if bind
                        // is given a view whose root is another type, before any missing-view
                        // message.
                        return new AttachmentContactListItemBinding((FrameLayout) view, imageView, peaktextview, peaktextview2, imageView2);
                    }
                    missingId = R.id.vCardAvatar;
                } else {
                    missingId = R.id.name;
                }
            } else {
                missingId = R.id.label;
            }
        } else {
            missingId = R.id.detach;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
