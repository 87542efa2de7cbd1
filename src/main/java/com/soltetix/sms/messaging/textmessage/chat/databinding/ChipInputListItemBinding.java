/*
 * Binds the chip input row layout, whose root is the peakEditText itself, so there are no child
 * views to look up. inflate inflates and optionally attaches, and bind only checks the view and
 * casts it.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;

public final class ChipInputListItemBinding implements ViewBinding {
    @NonNull
    private final peakEditText rootView;

    @NonNull
    public static ChipInputListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipInputListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout params here; addView below does the attaching and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.chip_input_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public peakEditText getRoot() {
        return rootView;
    }

    private ChipInputListItemBinding(@NonNull peakEditText rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ChipInputListItemBinding bind(@NonNull View rootView) {
        // This check runs despite the NonNull annotation, so a null root fails with a
        // NullPointerException whose message is rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a peakEditText throws ClassCastException.
        return new ChipInputListItemBinding((peakEditText) rootView);
    }
}
