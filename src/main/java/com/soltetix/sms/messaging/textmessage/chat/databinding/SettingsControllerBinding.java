/*
 * Inflates or wraps the settings screen layout and exposes its scroll root, the preferences
 * container, a progress bar and sixteen PreferenceView rows as final fields. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order, stops at the first one
 * that is missing and otherwise builds the binding through the private constructor. contentView is
 * not looked up; it is the root itself, so it and getRoot() return the same object.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.PreferenceView;

public final class SettingsControllerBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind casts the given view to NestedScrollView, so the layout's top
     * view must be of that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final PreferenceView autoColor;

    @NonNull
    public final PreferenceView autoEmoji;

    @NonNull
    public final PreferenceView callsetting;

    /**
     * Holds the same reference as rootView, since bind takes it from the root rather than from a
     * child lookup.
     */
    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final PreferenceView delayed;

    @NonNull
    public final PreferenceView delivery;

    @NonNull
    public final PreferenceView longAsMms;

    @NonNull
    public final PreferenceView mmsSize;

    @NonNull
    public final PreferenceView night;

    @NonNull
    public final PreferenceView notifications;

    /**
     * The LinearLayout that holds the preference rows, found by ID like the rows themselves.
     */
    @NonNull
    public final LinearLayout preferences;

    @NonNull
    public final PreferenceView revokeconstant;

    @NonNull
    public final PreferenceView signature;

    @NonNull
    public final PreferenceView swipeActions;

    @NonNull
    public final PreferenceView sync;

    /**
     * Looked up beside the sync row but stored as a plain ProgressBar, so the binding sets no
     * visibility or progress on it.
     */
    @NonNull
    public final ProgressBar syncingProgress;

    @NonNull
    public final PreferenceView systemFont;

    @NonNull
    public final PreferenceView textSize;

    @NonNull
    public final PreferenceView theme;

    @NonNull
    public final PreferenceView unicode;

    /**
     * Private, so instances come only from bind, which passes a non-null value for all twenty-one
     * parameters.
     */
    private SettingsControllerBinding(@NonNull NestedScrollView rootView, @NonNull PreferenceView autoColor,
            @NonNull PreferenceView autoEmoji, @NonNull PreferenceView callsetting,
            @NonNull NestedScrollView contentView, @NonNull PreferenceView delayed, @NonNull PreferenceView delivery,
            @NonNull PreferenceView longAsMms, @NonNull PreferenceView mmsSize, @NonNull PreferenceView night,
            @NonNull PreferenceView notifications, @NonNull LinearLayout preferences,
            @NonNull PreferenceView revokeconstant, @NonNull PreferenceView signature,
            @NonNull PreferenceView swipeActions, @NonNull PreferenceView sync, @NonNull ProgressBar syncingProgress,
            @NonNull PreferenceView systemFont, @NonNull PreferenceView textSize, @NonNull PreferenceView theme,
            @NonNull PreferenceView unicode) {
        this.rootView = rootView;
        this.autoColor = autoColor;
        this.autoEmoji = autoEmoji;
        this.callsetting = callsetting;
        this.contentView = contentView;
        this.delayed = delayed;
        this.delivery = delivery;
        this.longAsMms = longAsMms;
        this.mmsSize = mmsSize;
        this.night = night;
        this.notifications = notifications;
        this.preferences = preferences;
        this.revokeconstant = revokeconstant;
        this.signature = signature;
        this.swipeActions = swipeActions;
        this.sync = sync;
        this.syncingProgress = syncingProgress;
        this.systemFont = systemFont;
        this.textSize = textSize;
        this.theme = theme;
        this.unicode = unicode;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsControllerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with no attach; the root then gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params that suit
        // parent while still returning the root itself; the manual addView that follows needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.settings_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsControllerBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID into id first, so a break leaves id on the first missing view
        // in this order: autoColor, autoEmoji, callsetting, then delayed through unicode; if both
        // night and theme are missing, only night is reported.
        missingId: {
            id = R.id.autoColor;
            PreferenceView autoColor = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (autoColor == null) {
                break missingId;
            }

            id = R.id.autoEmoji;
            PreferenceView autoEmoji = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (autoEmoji == null) {
                break missingId;
            }

            id = R.id.callsetting;
            PreferenceView callsetting = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (callsetting == null) {
                break missingId;
            }

            // This cast is not a lookup and does not change id, and it runs after the first three
            // lookups have passed: a root that is not a NestedScrollView throws ClassCastException
            // here, before delayed or any later view is checked.
            NestedScrollView contentView = (NestedScrollView) rootView;

            id = R.id.delayed;
            PreferenceView delayed = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (delayed == null) {
                break missingId;
            }

            id = R.id.delivery;
            PreferenceView delivery = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (delivery == null) {
                break missingId;
            }

            id = R.id.longAsMms;
            PreferenceView longAsMms = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (longAsMms == null) {
                break missingId;
            }

            id = R.id.mmsSize;
            PreferenceView mmsSize = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (mmsSize == null) {
                break missingId;
            }

            id = R.id.night;
            PreferenceView night = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (night == null) {
                break missingId;
            }

            id = R.id.notifications;
            PreferenceView notifications = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.preferences;
            // Cast to LinearLayout, so a view with this ID of another container type throws
            // ClassCastException instead of being reported as missing.
            LinearLayout preferences = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (preferences == null) {
                break missingId;
            }

            id = R.id.revokeconstant;
            PreferenceView revokeconstant = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (revokeconstant == null) {
                break missingId;
            }

            id = R.id.signature;
            PreferenceView signature = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.swipeActions;
            PreferenceView swipeActions = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (swipeActions == null) {
                break missingId;
            }

            id = R.id.sync;
            PreferenceView sync = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (sync == null) {
                break missingId;
            }

            id = R.id.syncingProgress;
            // The only lookup here cast to ProgressBar; all the other rows must be PreferenceView
            // instances, or their casts throw.
            ProgressBar syncingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (syncingProgress == null) {
                break missingId;
            }

            id = R.id.systemFont;
            PreferenceView systemFont = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (systemFont == null) {
                break missingId;
            }

            id = R.id.textSize;
            PreferenceView textSize = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (textSize == null) {
                break missingId;
            }

            id = R.id.theme;
            PreferenceView theme = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            id = R.id.unicode;
            PreferenceView unicode = (PreferenceView) ViewBindings.findChildViewById(rootView, id);
            if (unicode == null) {
                break missingId;
            }

            // rootView and contentView are the same view, so the binding holds two fields that
            // point to one object.
            return new SettingsControllerBinding((NestedScrollView) rootView, autoColor, autoEmoji, callsetting,
                    contentView, delayed, delivery, longAsMms, mmsSize, night, notifications, preferences,
                    revokeconstant, signature, swipeActions, sync, syncingProgress, systemFont, textSize, theme,
                    unicode);
        }
        // getResourceName turns the numeric ID left by the failed step into its package:type/entry
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
