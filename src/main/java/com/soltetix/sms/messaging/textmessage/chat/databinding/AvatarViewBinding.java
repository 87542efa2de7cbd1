/*
 * Binds the avatar widget's three children, a fallback icon, an initial text and a photo, directly
 * onto a parent ViewGroup rather than onto a root of their own. inflate adds the layout's content
 * into the given parent and then binds against that parent, so getRoot returns the caller's
 * ViewGroup. bind can also be called on any view that already contains these children.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class AvatarViewBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final peakTextView initial;
    @NonNull
    public final ImageView photo;
    @NonNull
    private final View rootView;

    private AvatarViewBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull peakTextView initial, @NonNull ImageView photo) {
        this.rootView = rootView;
        this.icon = icon;
        this.initial = initial;
        this.photo = photo;
    }

    @NonNull
    public static AvatarViewBinding bind(@NonNull View view) {
        int missingId;
        // Lookups run in the order icon, initial, photo. The first one not found sets missingId.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.initial);
            if (peaktextview != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.photo);
                if (imageView2 != null) {
                    return new AvatarViewBinding(view, imageView, peaktextview, imageView2);
                }
                missingId = R.id.photo;
            } else {
                missingId = R.id.initial;
            }
        } else {
            missingId = R.id.icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static AvatarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is mandatory. The two-argument LayoutInflater.inflate attaches the content to
        // it, and bind then searches it. A null parent throws NullPointerException with the
        // message parent before anything is inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.avatar_view, viewGroup);
            // Binding the parent rather than the inflate return value works because the children
            // now sit inside viewGroup.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
