/*
 * Inflates or wraps the search result row layout and hands out its seven named child views as
 * final fields, failing at once if any is absent. Both inflate overloads end in bind, which finds
 * each child by resource ID in a fixed order and then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding holds only these references, so it stays
 * tied to one view tree.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.GroupAvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class SearchListItemBinding implements ViewBinding {
    /**
     * The top view of the layout; bind casts the given view to ConstraintLayout, so a root of any
     * other type throws ClassCastException and no binding is made.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GroupAvatarView avatars;

    @NonNull
    public final peakTextView date;

    @NonNull
    public final Group resultsHeader;

    @NonNull
    public final View resultsSeparator;

    @NonNull
    public final peakTextView resultsTitle;

    @NonNull
    public final peakTextView snippet;

    @NonNull
    public final peakTextView title;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has returned non-null.
     */
    private SearchListItemBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatars,
            @NonNull peakTextView date, @NonNull Group resultsHeader, @NonNull View resultsSeparator,
            @NonNull peakTextView resultsTitle, @NonNull peakTextView snippet, @NonNull peakTextView title) {
        this.rootView = rootView;
        this.avatars = avatars;
        this.date = date;
        this.resultsHeader = resultsHeader;
        this.resultsSeparator = resultsSeparator;
        this.resultsTitle = resultsTitle;
        this.snippet = snippet;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with no attach, so the inflater has no parent from which to build
        // layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout params that
        // suit parent, and the separate addView keeps the returned view the row's own root rather
        // than parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.search_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so leaving this labeled block leaves id
        // naming the first missing view; because avatars is checked before date, and date before
        // snippet, a row missing both date and snippet reports only date.
        missingId: {
            id = R.id.avatars;
            GroupAvatarView avatars = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatars == null) {
                break missingId;
            }

            id = R.id.date;
            peakTextView date = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.results_header;
            Group resultsHeader = (Group) ViewBindings.findChildViewById(rootView, id);
            if (resultsHeader == null) {
                break missingId;
            }

            id = R.id.results_separator;
            // No cast here, so any view type carrying this ID is accepted as the separator.
            View resultsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (resultsSeparator == null) {
                break missingId;
            }

            id = R.id.results_title;
            peakTextView resultsTitle = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (resultsTitle == null) {
                break missingId;
            }

            id = R.id.snippet;
            peakTextView snippet = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (snippet == null) {
                break missingId;
            }

            id = R.id.title;
            peakTextView title = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SearchListItemBinding((ConstraintLayout) rootView, avatars, date, resultsHeader,
                    resultsSeparator, resultsTitle, snippet, title);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
