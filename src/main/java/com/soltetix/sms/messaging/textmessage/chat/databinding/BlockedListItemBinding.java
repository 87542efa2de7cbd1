/*
 * Binds a row of the blocked conversations list: a ConstraintLayout root with a GroupAvatarView
 * and four peakTextViews for blocker, date, reason and title. Both inflate overloads inflate
 * blocked_list_item and delegate to bind. bind resolves the five children in that order and throws
 * a NullPointerException naming the first one absent, so a binding always carries all five views.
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
import com.soltetix.sms.messaging.textmessage.chat.common.widget.GroupAvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class BlockedListItemBinding implements ViewBinding {
    @NonNull
    public final GroupAvatarView avatars;
    @NonNull
    public final peakTextView blocker;
    @NonNull
    public final peakTextView date;
    @NonNull
    public final peakTextView reason;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final peakTextView title;

    /**
     * blocker, date, reason and title are all peakTextView, so bind must pass them in this order.
     * A swap would compile and quietly send text to the wrong view.
     */
    private BlockedListItemBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatars, @NonNull peakTextView blocker, @NonNull peakTextView date, @NonNull peakTextView reason, @NonNull peakTextView title) {
        this.rootView = rootView;
        this.avatars = avatars;
        this.blocker = blocker;
        this.date = date;
        this.reason = reason;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BlockedListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BlockedListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach off lets it supply layout params while the flag below
        // decides attachment.
        View inflate = layoutInflater.inflate(R.layout.blocked_list_item, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BlockedListItemBinding bind(@NonNull View view) {
        int missingId;
        // Lookups are nested. If avatars and blocker are present but date is not, missingId
        // becomes R.id.date, and reason and title are not looked up.
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewBindings.findChildViewById(view, R.id.avatars);
        if (groupAvatarView != null) {
            peakTextView peaktextview = (peakTextView) ViewBindings.findChildViewById(view, R.id.blocker);
            if (peaktextview != null) {
                peakTextView peaktextview2 = (peakTextView) ViewBindings.findChildViewById(view, R.id.date);
                if (peaktextview2 != null) {
                    peakTextView peaktextview3 = (peakTextView) ViewBindings.findChildViewById(view, R.id.reason);
                    if (peaktextview3 != null) {
                        peakTextView peaktextview4 = (peakTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (peaktextview4 != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // throws ClassCastException.
                            return new BlockedListItemBinding((ConstraintLayout) view, groupAvatarView, peaktextview, peaktextview2, peaktextview3, peaktextview4);
                        }
                        missingId = R.id.title;
                    } else {
                        missingId = R.id.reason;
                    }
                } else {
                    missingId = R.id.date;
                }
            } else {
                missingId = R.id.blocker;
            }
        } else {
            missingId = R.id.avatars;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
