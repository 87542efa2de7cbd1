/*
 * Binds the content of the backup file picker dialog: a LinearLayout root holding an empty-state
 * text view and a RecyclerView of files. Both inflate overloads end in bind, which resolves empty
 * before files. It throws a NullPointerException naming the first id not found, so the two public
 * fields are never null once a binding exists.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BackupListDialogBinding implements ViewBinding {
    @NonNull
    public final peakTextView empty;
    @NonNull
    public final RecyclerView files;
    @NonNull
    private final LinearLayout rootView;

    private BackupListDialogBinding(@NonNull LinearLayout rootView, @NonNull peakTextView empty, @NonNull RecyclerView files) {
        this.rootView = rootView;
        this.empty = empty;
        this.files = files;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackupListDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, leaving layout params and placement to the
        // caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BackupListDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching depends on the flag
        // below.
        View inflate = layoutInflater.inflate(R.layout.backup_list_dialog, viewGroup, false);
        // A true flag with a null viewGroup fails with NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BackupListDialogBinding bind(@NonNull View view) {
        int missingId;
        peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.empty);
        if (peaktextview != null) {
            // Reached only when empty was found. If files alone is missing, missingId is
            // R.id.files.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.files);
            if (recyclerView != null) {
                // The root is cast to LinearLayout, so a different root type throws
                // ClassCastException.
                return new BackupListDialogBinding((LinearLayout) view, peaktextview, recyclerView);
            }
            missingId = R.id.files;
        } else {
            missingId = R.id.empty;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
