/*
 * Holds typed references to the splash layout's views: the logo image, the text view and the
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view that is already inflated. bind looks up each
 * required child by id and throws if one is absent, so a returned binding never has a null field.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final TextView tvText;
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo, @NonNull RelativeLayout main, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.logo = logo;
        this.main = main;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent, while the attachToParent flag alone decides whether the view is added.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        // A true flag needs a non-null viewGroup; with null, addView here throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        int missingId;
        // Checks run in the order logo, then tvText. The first id that is absent is the one named
        // in the exception, by its full resource name.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvText);
            if (textView != null) {
                return new ActivitySplashBinding((RelativeLayout) view, imageView, relativeLayout, textView);
            }
            missingId = R.id.tvText;
        } else {
            missingId = R.id.logo;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
