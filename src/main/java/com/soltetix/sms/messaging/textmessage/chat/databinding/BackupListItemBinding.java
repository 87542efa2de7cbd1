/*
 * Binds one row of the backup file list: a ConstraintLayout root with three peakTextViews whose
 * ids are messages, size and title. Callers inflate a fresh row through either inflate overload,
 * or wrap an existing row view with bind. Every path goes through bind, which checks messages,
 * size and title in that order and throws a NullPointerException on the first one missing.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BackupListItemBinding implements ViewBinding {
    @NonNull
    public final peakTextView messages;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final peakTextView size;
    @NonNull
    public final peakTextView title;

    /**
     * All three text fields share one type, so the arguments in bind must stay in the order
     * messages, size, title, or the wrong view lands in a field.
     */
    private BackupListItemBinding(@NonNull ConstraintLayout rootView, @NonNull peakTextView messages, @NonNull peakTextView size, @NonNull peakTextView title) {
        this.rootView = rootView;
        this.messages = messages;
        this.size = size;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackupListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BackupListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; the attach decision is made separately below.
        View inflate = layoutInflater.inflate(R.layout.backup_list_item, viewGroup, false);
        // Requires a non-null viewGroup when true, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BackupListItemBinding bind(@NonNull View view) {
        int missingId;
        peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.messages);
        if (peaktextview != null) {
            // Searched only after messages was found. A row missing both size and title reports
            // size.
            peakTextView peaktextview2 = (peakTextView) ViewBindings.findChildViewById(view, R.id.size);
            if (peaktextview2 != null) {
                peakTextView peaktextview3 = (peakTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (peaktextview3 != null) {
                    // Cast to ConstraintLayout, so bind given a root of another type fails with
                    // ClassCastException.
                    return new BackupListItemBinding((ConstraintLayout) view, peaktextview, peaktextview2, peaktextview3);
                }
                missingId = R.id.title;
            } else {
                missingId = R.id.size;
            }
        } else {
            missingId = R.id.messages;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
