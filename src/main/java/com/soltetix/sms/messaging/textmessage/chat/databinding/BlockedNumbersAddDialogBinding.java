/*
 * Binds the add-blocked-number dialog layout, a LinearLayout whose one required child is the input
 * peakEditText. inflate inflates the layout unattached, adds it to parent only on request, and
 * passes it to bind. bind either returns a binding with both fields set or throws with the missing
 * id's resource name.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;

public final class BlockedNumbersAddDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final peakEditText input;

    @NonNull
    public static BlockedNumbersAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedNumbersAddDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout params.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.blocked_numbers_add_dialog, parent, false);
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

    private BlockedNumbersAddDialogBinding(@NonNull LinearLayout rootView, @NonNull peakEditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @NonNull
    public static BlockedNumbersAddDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single required child, a break here can only mean input was missing.
        missingId: {
            id = R.id.input;
            peakEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new BlockedNumbersAddDialogBinding((LinearLayout) rootView, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
