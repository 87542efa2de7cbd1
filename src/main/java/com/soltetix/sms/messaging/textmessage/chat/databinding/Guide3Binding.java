/*
 * Gives typed access to a layout whose root is a LinearLayout holding one ImageView and one
 * TextView. Either inflate path builds the view tree and hands it to bind, which looks up both
 * children by id and builds the binding. An already-inflated view can also be passed to bind
 * directly. The binding holds only references to these views and keeps no other state.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Guide3Binding implements ViewBinding {

    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public static Guide3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static Guide3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout params. When z is
        // true the view is added afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(2131558621, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private Guide3Binding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.img = imageView;
        this.tv1 = textView;
    }

    @NonNull
    public static Guide3Binding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that id's resource. For example, a missing TextView reports the second id, not the
        // first.
        int i = 2131362561;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362561);
        if (imageView != null) {
            i = 2131363270;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363270);
            if (textView != null) {
                // The cast assumes the given view is the layout's LinearLayout root, and any other
                // view type throws ClassCastException.
                return new Guide3Binding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
