/*
 * Binds the tab layout, whose top view is a single peakTextView used as the tab label. Both
 * inflate overloads end in bind, which casts the root once and stores it as both rootView and
 * label, with no child lookups.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class TabViewBinding implements ViewBinding {
    @NonNull
    private final peakTextView rootView;

    /**
     * The same object as rootView, because the text view is the whole layout.
     */
    @NonNull
    public final peakTextView label;

    private TabViewBinding(@NonNull peakTextView rootView, @NonNull peakTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public peakTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach false gives layout params that suit parent; the addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabViewBinding bind(@NonNull View rootView) {
        // With no lookup to fail, this explicit null check is the only guard on the view that is
        // passed in.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a peakTextView.
        peakTextView label = (peakTextView) rootView;

        return new TabViewBinding((peakTextView) rootView, label);
    }
}
