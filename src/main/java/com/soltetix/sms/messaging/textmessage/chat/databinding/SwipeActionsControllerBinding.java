package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

/**
 * Inflates or wraps the swipe actions settings layout, made of a left and a right group that
 * mirror each other, each with a container, avatar, background, change label, icon, label, title
 * and two placeholder rectangles. Both inflate overloads end in bind, which finds all eighteen
 * children by ID, left side first, and only then casts the root to NestedScrollView. scrollView is
 * that same root, so it and getRoot() return one object.
 */
public final class SwipeActionsControllerBinding implements ViewBinding {
    /**
     * Returned by getRoot(); the cast in bind requires the layout's top view to be a
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The container of the left-side views; its children are looked up from the root, not from
     * this container, so each ID only has to occur somewhere under the root.
     */
    @NonNull
    public final ConstraintLayout left;

    @NonNull
    public final ImageView leftAvatar;

    @NonNull
    public final View leftBackground;

    @NonNull
    public final peakTextView leftChange;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final peakTextView leftLabel;

    @NonNull
    public final View leftSummaryRect;

    @NonNull
    public final peakTextView leftTitle;

    @NonNull
    public final View leftTitleRect;

    /**
     * The right-side counterpart of left, with the same nine kinds of views behind the same right_
     * ID prefix.
     */
    @NonNull
    public final ConstraintLayout right;

    @NonNull
    public final ImageView rightAvatar;

    @NonNull
    public final View rightBackground;

    @NonNull
    public final peakTextView rightChange;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final peakTextView rightLabel;

    @NonNull
    public final View rightSummaryRect;

    @NonNull
    public final peakTextView rightTitle;

    @NonNull
    public final View rightTitleRect;

    /**
     * Holds the same reference as rootView, taken from the root rather than from a lookup.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Private, so bind is the only source of instances, and bind calls it only after all eighteen
     * lookups have returned non-null.
     */
    private SwipeActionsControllerBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout left,
            @NonNull ImageView leftAvatar, @NonNull View leftBackground, @NonNull peakTextView leftChange,
            @NonNull ImageView leftIcon, @NonNull peakTextView leftLabel, @NonNull View leftSummaryRect,
            @NonNull peakTextView leftTitle, @NonNull View leftTitleRect, @NonNull ConstraintLayout right,
            @NonNull ImageView rightAvatar, @NonNull View rightBackground, @NonNull peakTextView rightChange,
            @NonNull ImageView rightIcon, @NonNull peakTextView rightLabel, @NonNull View rightSummaryRect,
            @NonNull peakTextView rightTitle, @NonNull View rightTitleRect, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.left = left;
        this.leftAvatar = leftAvatar;
        this.leftBackground = leftBackground;
        this.leftChange = leftChange;
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.leftSummaryRect = leftSummaryRect;
        this.leftTitle = leftTitle;
        this.leftTitleRect = leftTitleRect;
        this.right = right;
        this.rightAvatar = rightAvatar;
        this.rightBackground = rightBackground;
        this.rightChange = rightChange;
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
        this.rightSummaryRect = rightSummaryRect;
        this.rightTitle = rightTitle;
        this.rightTitleRect = rightTitleRect;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeActionsControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with no attach; the root then gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeActionsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching builds layout params that suit parent and
        // keeps the returned view the layout's own root; attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.swipe_actions_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeActionsControllerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view in order
        // left, left_avatar and the other left_ IDs, then right and the right_ IDs; a layout
        // missing left_icon and right_icon reports only left_icon.
        missingId: {
            id = R.id.left;
            ConstraintLayout left = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.left_avatar;
            ImageView leftAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = R.id.left_background;
            // Background and rectangle views are taken without a cast, so any view type with these
            // IDs is accepted, while the ImageView and peakTextView lookups throw
            // ClassCastException on a type that does not match.
            View leftBackground = ViewBindings.findChildViewById(rootView, id);
            if (leftBackground == null) {
                break missingId;
            }

            id = R.id.left_change;
            peakTextView leftChange = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftChange == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.left_label;
            peakTextView leftLabel = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel == null) {
                break missingId;
            }

            id = R.id.left_summary_rect;
            View leftSummaryRect = ViewBindings.findChildViewById(rootView, id);
            if (leftSummaryRect == null) {
                break missingId;
            }

            id = R.id.left_title;
            peakTextView leftTitle = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.left_title_rect;
            View leftTitleRect = ViewBindings.findChildViewById(rootView, id);
            if (leftTitleRect == null) {
                break missingId;
            }

            id = R.id.right;
            ConstraintLayout right = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.right_avatar;
            ImageView rightAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightAvatar == null) {
                break missingId;
            }

            id = R.id.right_background;
            View rightBackground = ViewBindings.findChildViewById(rootView, id);
            if (rightBackground == null) {
                break missingId;
            }

            id = R.id.right_change;
            peakTextView rightChange = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightChange == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.right_label;
            peakTextView rightLabel = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) {
                break missingId;
            }

            id = R.id.right_summary_rect;
            View rightSummaryRect = ViewBindings.findChildViewById(rootView, id);
            if (rightSummaryRect == null) {
                break missingId;
            }

            id = R.id.right_title;
            peakTextView rightTitle = (peakTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.right_title_rect;
            View rightTitleRect = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleRect == null) {
                break missingId;
            }

            // This cast comes after every lookup, so a missing child is reported before a root of
            // the wrong type would throw ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            return new SwipeActionsControllerBinding((NestedScrollView) rootView, left, leftAvatar, leftBackground,
                    leftChange, leftIcon, leftLabel, leftSummaryRect, leftTitle, leftTitleRect, right, rightAvatar,
                    rightBackground, rightChange, rightIcon, rightLabel, rightSummaryRect, rightTitle,
                    rightTitleRect, scrollView);
        }
        // getResourceName turns the numeric ID left by the failed step into its package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
