/*
 * Binds the backup screen's view tree: a FrameLayout root with backup and restore PreferenceView
 * rows, a fab LinearLayout with its label, another LinearLayout, and a ConstraintLayout progress
 * area with a bar, icon, cancel image, title and summary. The inflate overloads inflate
 * backup_controller and pass the root to bind. bind looks up all eleven children by id in a fixed
 * order. It either builds the binding with every field non-null or throws, naming the first id it
 * could not find.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.PreferenceView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BackupControllerBinding implements ViewBinding {
    @NonNull
    public final PreferenceView backup;
    @NonNull
    public final LinearLayout fab;
    @NonNull
    public final peakTextView fabLabel;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Typed as ConstraintLayout, so the view with id progress must be one. Any other widget type
     * there makes the cast in bind throw ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout progress;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This field and the next three come from the snake_case ids progress_cancel, progress_icon,
     * progress_summary and progress_title.
     */
    @NonNull
    public final ImageView progressCancel;
    @NonNull
    public final ImageView progressIcon;
    @NonNull
    public final peakTextView progressSummary;
    @NonNull
    public final peakTextView progressTitle;
    @NonNull
    public final PreferenceView restore;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Several parameters share a type: two PreferenceViews, two LinearLayouts, two ImageViews and
     * three peakTextViews. A swapped argument in bind would still compile but put the wrong view
     * in a field, so bind's call must keep exactly this order.
     */
    private BackupControllerBinding(@NonNull FrameLayout rootView, @NonNull PreferenceView backup, @NonNull LinearLayout fab, @NonNull peakTextView fabLabel, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout progress, @NonNull ProgressBar progressBar, @NonNull ImageView progressCancel, @NonNull ImageView progressIcon, @NonNull peakTextView progressSummary, @NonNull peakTextView progressTitle, @NonNull PreferenceView restore) {
        this.rootView = rootView;
        this.backup = backup;
        this.fab = fab;
        this.fabLabel = fabLabel;
        this.linearLayout = linearLayout;
        this.progress = progress;
        this.progressBar = progressBar;
        this.progressCancel = progressCancel;
        this.progressIcon = progressIcon;
        this.progressSummary = progressSummary;
        this.progressTitle = progressTitle;
        this.restore = restore;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BackupControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params until
        // someone adds it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BackupControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given with attach off, so layout params come from it while attaching stays
        // under attachToParent's control.
        View inflate = layoutInflater.inflate(R.layout.backup_controller, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BackupControllerBinding bind(@NonNull View view) {
        int missingId;
        // Each lookup runs only when all earlier ones succeeded, in the order backup, fab,
        // fabLabel, linearLayout, progress, progressBar, progress_cancel, progress_icon,
        // progress_summary, progress_title, restore. For example, if only progress_icon and
        // restore are absent, missingId ends as progress_icon and restore is never searched for.
        PreferenceView preferenceView = (PreferenceView) ViewBindings.findChildViewById(view, R.id.backup);
        if (preferenceView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fab);
            if (linearLayout != null) {
                peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.fabLabel);
                if (peaktextview != null) {
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                    if (linearLayout2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.progress);
                        if (constraintLayout != null) {
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.progress_cancel);
                                if (imageView != null) {
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.progress_icon);
                                    if (imageView2 != null) {
                                        peakTextView peaktextview2 = (peakTextView) ViewBindings.findChildViewById(view, R.id.progress_summary);
                                        if (peaktextview2 != null) {
                                            peakTextView peaktextview3 = (peakTextView) ViewBindings.findChildViewById(view, R.id.progress_title);
                                            if (peaktextview3 != null) {
                                                PreferenceView preferenceView2 = (PreferenceView) ViewBindings.findChildViewById(view, R.id.restore);
                                                if (preferenceView2 != null) {
                                                    // The root itself is cast to FrameLayout, so bind
                                                    // accepts only a view whose top level is a
                                                    // FrameLayout or a subclass of it.
                                                    return new BackupControllerBinding((FrameLayout) view, preferenceView, linearLayout, peaktextview, linearLayout2, constraintLayout, progressBar, imageView, imageView2, peaktextview2, peaktextview3, preferenceView2);
                                                }
                                                missingId = R.id.restore;
                                            } else {
                                                missingId = R.id.progress_title;
                                            }
                                        } else {
                                            missingId = R.id.progress_summary;
                                        }
                                    } else {
                                        missingId = R.id.progress_icon;
                                    }
                                } else {
                                    missingId = R.id.progress_cancel;
                                }
                            } else {
                                missingId = R.id.progressBar;
                            }
                        } else {
                            missingId = R.id.progress;
                        }
                    } else {
                        missingId = R.id.linearLayout;
                    }
                } else {
                    missingId = R.id.fabLabel;
                }
            } else {
                missingId = R.id.fab;
            }
        } else {
            missingId = R.id.backup;
        }
        // The int id is turned into its full package:id/entry name, so the message says which view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
