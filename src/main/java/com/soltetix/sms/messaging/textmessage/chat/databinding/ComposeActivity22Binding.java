/*
 * Finds every named child of one inflated layout whose root is a LinearLayout and keeps each one
 * as a typed, final public field, so callers reach views without repeated lookups. The two inflate
 * methods inflate the layout and hand its root to bind. Callers can also call bind directly on a
 * view tree that already exists. bind looks up the children one by one in a fixed order and calls
 * the private constructor only when every lookup succeeded; otherwise it throws, naming the first
 * id it could not find. An instance holds nothing but these references, which are set once in the
 * constructor and never reassigned.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakSwitch;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances can only
 * come from bind, because the constructor is private and both inflate methods end in bind.
 */
public final class ComposeActivity22Binding implements ViewBinding {
    /**
     * The root view that bind received. getRoot returns it, and bind also casts this same view
     * into contentView, so both fields refer to one object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView attach;

    /**
     * A ConstraintLayout Group draws nothing itself but applies its visibility to the views it
     * references. Through this field and the other Group fields (composeBar, scheduledGroup,
     * sendAsGroup), callers can show or hide a whole set of views at once.
     */
    @NonNull
    public final Group attaching;

    @NonNull
    public final View attachingBackground;

    @NonNull
    public final RecyclerView attachments;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final peakTextView cameraLabel;

    @NonNull
    public final RecyclerView chips;

    @NonNull
    public final Group composeBar;

    @NonNull
    public final View composeDivider;

    @NonNull
    public final ImageView contact;

    @NonNull
    public final peakTextView contactLabel;

    /**
     * This is not a separate child: bind fills it by casting the root itself. It is therefore the
     * same object as rootView and as the value getRoot returns.
     */
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final peakTextView counter;

    @NonNull
    public final ImageView gallery;

    @NonNull
    public final peakTextView galleryLabel;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final peakEditText message;

    @NonNull
    public final View messageBackground;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final peakTextView messagesEmpty;

    @NonNull
    public final ImageView schedule;

    @NonNull
    public final peakTextView scheduleLabel;

    @NonNull
    public final ImageView scheduledCancel;

    @NonNull
    public final Group scheduledGroup;

    @NonNull
    public final View scheduledSeparator;

    @NonNull
    public final peakTextView scheduledTime;

    @NonNull
    public final peakTextView scheduledTitle;

    @NonNull
    public final ImageView send;

    @NonNull
    public final Group sendAsGroup;

    @NonNull
    public final View sendAsGroupBackground;

    @NonNull
    public final View sendAsGroupShadow;

    @NonNull
    public final peakTextView sendAsGroupSummary;

    @NonNull
    public final peakSwitch sendAsGroupSwitch;

    @NonNull
    public final peakTextView sendAsGroupTitle;

    @NonNull
    public final peakTextView senderNotSupport;

    @NonNull
    public final ImageView sim;

    @NonNull
    public final peakTextView simIndex;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final peakTextView toolbarSubtitle;

    @NonNull
    public final peakTextView toolbarTitle;

    @NonNull
    public final View view3;

    /**
     * Inflates with a null parent and no attaching. With no parent, LayoutInflater does not apply
     * the layout_ attributes of the XML root, so the caller must give the root layout params
     * before adding it anywhere.
     */
    @NonNull
    public static ComposeActivity22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds its root to parent. When attachToParent is true,
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ComposeActivity22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so it returns the layout's own root rather
        // than parent, while parent (if given) still supplies layout params for that root.
        // Attaching is done by hand below, so bind always receives the layout root.
        View root = inflater.inflate(2131558564, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a child is missing and bind throws, the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Returns the same view bind was given, typed as LinearLayout. It is never null after
     * construction.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Stores each reference exactly as passed, with no lookups or checks of its own. It relies on
     * bind to pass only non-null views, in this parameter order.
     */
    private ComposeActivity22Binding(@NonNull LinearLayout rootView, @NonNull ImageView attach,
            @NonNull Group attaching, @NonNull View attachingBackground,
            @NonNull RecyclerView attachments, @NonNull ImageView camera,
            @NonNull peakTextView cameraLabel, @NonNull RecyclerView chips,
            @NonNull Group composeBar, @NonNull View composeDivider, @NonNull ImageView contact,
            @NonNull peakTextView contactLabel, @NonNull LinearLayout contentView,
            @NonNull peakTextView counter, @NonNull ImageView gallery,
            @NonNull peakTextView galleryLabel, @NonNull ProgressBar loading,
            @NonNull peakEditText message, @NonNull View messageBackground,
            @NonNull RecyclerView messageList, @NonNull peakTextView messagesEmpty,
            @NonNull ImageView schedule, @NonNull peakTextView scheduleLabel,
            @NonNull ImageView scheduledCancel, @NonNull Group scheduledGroup,
            @NonNull View scheduledSeparator, @NonNull peakTextView scheduledTime,
            @NonNull peakTextView scheduledTitle, @NonNull ImageView send,
            @NonNull Group sendAsGroup, @NonNull View sendAsGroupBackground,
            @NonNull View sendAsGroupShadow, @NonNull peakTextView sendAsGroupSummary,
            @NonNull peakSwitch sendAsGroupSwitch, @NonNull peakTextView sendAsGroupTitle,
            @NonNull peakTextView senderNotSupport, @NonNull ImageView sim,
            @NonNull peakTextView simIndex, @NonNull Toolbar toolbar,
            @NonNull peakTextView toolbarSubtitle, @NonNull peakTextView toolbarTitle,
            @NonNull View view3) {
        this.rootView = rootView;
        this.attach = attach;
        this.attaching = attaching;
        this.attachingBackground = attachingBackground;
        this.attachments = attachments;
        this.camera = camera;
        this.cameraLabel = cameraLabel;
        this.chips = chips;
        this.composeBar = composeBar;
        this.composeDivider = composeDivider;
        this.contact = contact;
        this.contactLabel = contactLabel;
        this.contentView = contentView;
        this.counter = counter;
        this.gallery = gallery;
        this.galleryLabel = galleryLabel;
        this.loading = loading;
        this.message = message;
        this.messageBackground = messageBackground;
        this.messageList = messageList;
        this.messagesEmpty = messagesEmpty;
        this.schedule = schedule;
        this.scheduleLabel = scheduleLabel;
        this.scheduledCancel = scheduledCancel;
        this.scheduledGroup = scheduledGroup;
        this.scheduledSeparator = scheduledSeparator;
        this.scheduledTime = scheduledTime;
        this.scheduledTitle = scheduledTitle;
        this.send = send;
        this.sendAsGroup = sendAsGroup;
        this.sendAsGroupBackground = sendAsGroupBackground;
        this.sendAsGroupShadow = sendAsGroupShadow;
        this.sendAsGroupSummary = sendAsGroupSummary;
        this.sendAsGroupSwitch = sendAsGroupSwitch;
        this.sendAsGroupTitle = sendAsGroupTitle;
        this.senderNotSupport = senderNotSupport;
        this.sim = sim;
        this.simIndex = simIndex;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
        this.view3 = view3;
    }

    /**
     * Accepts any view tree whose root is a LinearLayout holding every required id. Each
     * ViewBindings.findChildViewById call searches the descendants of rootView for that id.
     * Nothing is cached, so each call to bind repeats the whole search.
     */
    @NonNull
    public static ComposeActivity22Binding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. After a break it therefore names
        // exactly the view that was not found.
        int id;
        // Any null lookup breaks out of this labeled block to the throw at its end. The block can
        // only be left normally through its final return, so the code after it runs only on a
        // missing view.
        missingId: {
            // For example, if attach is found but attaching is not, id equals R.id.attaching when
            // the break happens, and the exception names that resource. No later view is searched
            // after the first failure.
            id = R.id.attach;
            // The result is cast to the declared field type when it is assigned. A view that has
            // the right id but a different class raises ClassCastException here, not the
            // missing-view exception.
            ImageView attach = ViewBindings.findChildViewById(rootView, id);
            if (attach == null) {
                break missingId;
            }

            // A Group is itself a View placed in the layout tree, so it is found by id like any
            // other child.
            id = R.id.attaching;
            Group attaching = ViewBindings.findChildViewById(rootView, id);
            if (attaching == null) {
                break missingId;
            }

            id = R.id.attaching_background;
            View attachingBackground = ViewBindings.findChildViewById(rootView, id);
            if (attachingBackground == null) {
                break missingId;
            }

            id = R.id.attachments;
            RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
            if (attachments == null) {
                break missingId;
            }

            id = R.id.camera;
            ImageView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.camera_label;
            peakTextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
            if (cameraLabel == null) {
                break missingId;
            }

            id = R.id.chips;
            RecyclerView chips = ViewBindings.findChildViewById(rootView, id);
            if (chips == null) {
                break missingId;
            }

            id = R.id.compose_bar;
            Group composeBar = ViewBindings.findChildViewById(rootView, id);
            if (composeBar == null) {
                break missingId;
            }

            id = R.id.compose_divider;
            View composeDivider = ViewBindings.findChildViewById(rootView, id);
            if (composeDivider == null) {
                break missingId;
            }

            id = R.id.contact;
            ImageView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.contact_label;
            peakTextView contactLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactLabel == null) {
                break missingId;
            }

            // No lookup and no null check happen here, because the root itself serves as
            // contentView and id keeps its previous value. A root that is not a LinearLayout fails
            // at this cast with ClassCastException, before counter is searched.
            LinearLayout contentView = (LinearLayout) rootView;

            id = R.id.counter;
            peakTextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.gallery;
            ImageView gallery = ViewBindings.findChildViewById(rootView, id);
            if (gallery == null) {
                break missingId;
            }

            id = R.id.gallery_label;
            peakTextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
            if (galleryLabel == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.message;
            peakEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_background;
            View messageBackground = ViewBindings.findChildViewById(rootView, id);
            if (messageBackground == null) {
                break missingId;
            }

            id = R.id.messageList;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.messagesEmpty;
            peakTextView messagesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (messagesEmpty == null) {
                break missingId;
            }

            id = R.id.schedule;
            ImageView schedule = ViewBindings.findChildViewById(rootView, id);
            if (schedule == null) {
                break missingId;
            }

            id = R.id.schedule_label;
            peakTextView scheduleLabel = ViewBindings.findChildViewById(rootView, id);
            if (scheduleLabel == null) {
                break missingId;
            }

            id = R.id.scheduled_cancel;
            ImageView scheduledCancel = ViewBindings.findChildViewById(rootView, id);
            if (scheduledCancel == null) {
                break missingId;
            }

            id = R.id.scheduled_group;
            Group scheduledGroup = ViewBindings.findChildViewById(rootView, id);
            if (scheduledGroup == null) {
                break missingId;
            }

            id = R.id.scheduled_separator;
            View scheduledSeparator = ViewBindings.findChildViewById(rootView, id);
            if (scheduledSeparator == null) {
                break missingId;
            }

            id = R.id.scheduled_time;
            peakTextView scheduledTime = ViewBindings.findChildViewById(rootView, id);
            if (scheduledTime == null) {
                break missingId;
            }

            id = R.id.scheduled_title;
            peakTextView scheduledTitle = ViewBindings.findChildViewById(rootView, id);
            if (scheduledTitle == null) {
                break missingId;
            }

            id = R.id.send;
            ImageView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            id = R.id.send_as_group;
            Group sendAsGroup = ViewBindings.findChildViewById(rootView, id);
            if (sendAsGroup == null) {
                break missingId;
            }

            id = R.id.send_as_group_background;
            View sendAsGroupBackground = ViewBindings.findChildViewById(rootView, id);
            if (sendAsGroupBackground == null) {
                break missingId;
            }

            id = R.id.send_as_group_shadow;
            View sendAsGroupShadow = ViewBindings.findChildViewById(rootView, id);
            if (sendAsGroupShadow == null) {
                break missingId;
            }

            id = R.id.send_as_group_summary;
            peakTextView sendAsGroupSummary = ViewBindings.findChildViewById(rootView, id);
            if (sendAsGroupSummary == null) {
                break missingId;
            }

            id = R.id.send_as_group_switch;
            peakSwitch sendAsGroupSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sendAsGroupSwitch == null) {
                break missingId;
            }

            id = R.id.send_as_group_title;
            peakTextView sendAsGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendAsGroupTitle == null) {
                break missingId;
            }

            id = R.id.sender_not_support;
            peakTextView senderNotSupport = ViewBindings.findChildViewById(rootView, id);
            if (senderNotSupport == null) {
                break missingId;
            }

            id = R.id.sim;
            ImageView sim = ViewBindings.findChildViewById(rootView, id);
            if (sim == null) {
                break missingId;
            }

            id = R.id.sim_index;
            peakTextView simIndex = ViewBindings.findChildViewById(rootView, id);
            if (simIndex == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_subtitle;
            peakTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            peakTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // This is the last required view; getting past this check means every lookup returned
            // a view.
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many parameters
            // share a type, such as peakTextView, View or ImageView, so two swapped arguments
            // would still compile and bind the wrong view to a field.
            return new ComposeActivity22Binding((LinearLayout) rootView, attach, attaching,
                    attachingBackground, attachments, camera, cameraLabel, chips, composeBar,
                    composeDivider, contact, contactLabel, contentView, counter, gallery,
                    galleryLabel, loading, message, messageBackground, messageList, messagesEmpty,
                    schedule, scheduleLabel, scheduledCancel, scheduledGroup, scheduledSeparator,
                    scheduledTime, scheduledTitle, send, sendAsGroup, sendAsGroupBackground,
                    sendAsGroupShadow, sendAsGroupSummary, sendAsGroupSwitch, sendAsGroupTitle,
                    senderNotSupport, sim, simIndex, toolbar, toolbarSubtitle, toolbarTitle, view3);
        }
        // Reached only through a break out of the block above. getResourceName turns the int id
        // into its full resource name, in package:type/entry form, so the message shows a readable
        // name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The code throws rather than returning null, so callers of bind and of both inflate
        // methods never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
