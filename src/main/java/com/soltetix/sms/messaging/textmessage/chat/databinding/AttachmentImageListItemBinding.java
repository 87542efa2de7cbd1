/*
 * Binds an image attachment row: a FrameLayout root that contains a detach ImageView, a thumbnail
 * ImageView and a nested FrameLayout with the id thumbnail_bounds. Both inflate overloads lead
 * into bind, which resolves detach, thumbnail and thumbnail_bounds in that order and throws a
 * NullPointerException on the first one that is absent.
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

public final class AttachmentImageListItemBinding implements ViewBinding {
    @NonNull
    public final ImageView detach;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView thumbnail;
    /**
     * Resolved from the snake_case id thumbnail_bounds, unlike the other two child fields, whose
     * ids match their names.
     */
    @NonNull
    public final FrameLayout thumbnailBounds;

    private AttachmentImageListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView detach, @NonNull ImageView thumbnail, @NonNull FrameLayout thumbnailBounds) {
        this.rootView = rootView;
        this.detach = detach;
        this.thumbnail = thumbnail;
        this.thumbnailBounds = thumbnailBounds;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttachmentImageListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AttachmentImageListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given with attach off, so layout params come from it while attaching stays
        // under the flag's control.
        View inflate = layoutInflater.inflate(R.layout.attachment_image_list_item, viewGroup, false);
        // Requires a non-null viewGroup when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AttachmentImageListItemBinding bind(@NonNull View view) {
        int missingId;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.detach);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
            if (imageView2 != null) {
                // If only this view is missing, missingId is set to R.id.thumbnail_bounds below.
                // The message is then "Missing required view with ID: " followed by
                // getResourceName's package:id/thumbnail_bounds form.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.thumbnail_bounds);
                if (frameLayout != null) {
                    return new AttachmentImageListItemBinding((FrameLayout) view, imageView, imageView2, frameLayout);
                }
                missingId = R.id.thumbnail_bounds;
            } else {
                missingId = R.id.thumbnail;
            }
        } else {
            missingId = R.id.detach;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
