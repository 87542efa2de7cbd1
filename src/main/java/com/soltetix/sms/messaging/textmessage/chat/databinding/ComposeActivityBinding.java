/*
 * Gives typed access to the views of the compose_activity layout, so callers read fields instead
 * of repeating id lookups. Both inflate methods build the view tree from R.layout.compose_activity
 * and pass its root to bind. bind looks up each required child by id, wraps the included bottom
 * view in its own LayoutNativeSmallChatBinding, and hands everything to the private constructor. A
 * successful bind leaves every field non-null. If any looked-up view is absent, bind throws
 * instead of returning a partial object, and getRoot returns the top LinearLayout of the bound
 * tree.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakSwitch;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

/**
 * Instances come only from bind, because the constructor is private, and all fields are final, so
 * a binding always points at the views it was built from.
 */
public final class ComposeActivityBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind also passes the same object in as
   * contentView, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attach;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final LinearLayout attchingll;

  @NonNull
  public final RelativeLayout bottomLL1;

  /**
   * Holds a nested binding rather than a plain view: its root is the view with id
   * bottomincludenative2, and views inside that include are reached through this object.
   */
  @NonNull
  public final LayoutNativeSmallChatBinding bottomincludenative2;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final peakTextView cameraLabel;

  @NonNull
  public final RecyclerView chips;

  @NonNull
  public final LinearLayout composeBar;

  @NonNull
  public final ImageView contact;

  @NonNull
  public final LinearLayout contactLabel;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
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
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final peakEditText message;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final peakTextView messagesEmpty;

  @NonNull
  public final ImageView schedule;

  @NonNull
  public final LinearLayout scheduleLabel;

  @NonNull
  public final ImageView scheduledCancel;

  @NonNull
  public final LinearLayout scheduledGroup;

  @NonNull
  public final View scheduledSeparator;

  @NonNull
  public final peakTextView scheduledTime;

  @NonNull
  public final peakTextView scheduledTitle;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout sendAsGroup;

  @NonNull
  public final peakTextView sendAsGroupSummary;

  @NonNull
  public final peakSwitch sendAsGroupSwitch;

  @NonNull
  public final peakTextView sendAsGroupTitle;

  @NonNull
  public final peakTextView senderNotSupport;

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
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order must match the argument list in bind exactly: many parameters share a type, so a swapped
   * pair would still compile but bind the wrong views.
   */
  private ComposeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView attach,
      @NonNull RecyclerView attachments, @NonNull LinearLayout attchingll,
      @NonNull RelativeLayout bottomLL1, @NonNull LayoutNativeSmallChatBinding bottomincludenative2,
      @NonNull ImageView camera, @NonNull peakTextView cameraLabel, @NonNull RecyclerView chips,
      @NonNull LinearLayout composeBar, @NonNull ImageView contact,
      @NonNull LinearLayout contactLabel, @NonNull LinearLayout contentView,
      @NonNull peakTextView counter, @NonNull ImageView gallery,
      @NonNull peakTextView galleryLabel, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llSchedule, @NonNull ProgressBar loading,
      @NonNull peakEditText message, @NonNull RecyclerView messageList,
      @NonNull peakTextView messagesEmpty, @NonNull ImageView schedule,
      @NonNull LinearLayout scheduleLabel, @NonNull ImageView scheduledCancel,
      @NonNull LinearLayout scheduledGroup, @NonNull View scheduledSeparator,
      @NonNull peakTextView scheduledTime, @NonNull peakTextView scheduledTitle,
      @NonNull ImageView send, @NonNull LinearLayout sendAsGroup,
      @NonNull peakTextView sendAsGroupSummary, @NonNull peakSwitch sendAsGroupSwitch,
      @NonNull peakTextView sendAsGroupTitle, @NonNull peakTextView senderNotSupport,
      @NonNull peakTextView simIndex, @NonNull Toolbar toolbar,
      @NonNull peakTextView toolbarSubtitle, @NonNull peakTextView toolbarTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachments = attachments;
    this.attchingll = attchingll;
    this.bottomLL1 = bottomLL1;
    this.bottomincludenative2 = bottomincludenative2;
    this.camera = camera;
    this.cameraLabel = cameraLabel;
    this.chips = chips;
    this.composeBar = composeBar;
    this.contact = contact;
    this.contactLabel = contactLabel;
    this.contentView = contentView;
    this.counter = counter;
    this.gallery = gallery;
    this.galleryLabel = galleryLabel;
    this.llCamera = llCamera;
    this.llContact = llContact;
    this.llGallery = llGallery;
    this.llSchedule = llSchedule;
    this.loading = loading;
    this.message = message;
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
    this.sendAsGroupSummary = sendAsGroupSummary;
    this.sendAsGroupSwitch = sendAsGroupSwitch;
    this.sendAsGroupTitle = sendAsGroupTitle;
    this.senderNotSupport = senderNotSupport;
    this.simIndex = simIndex;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from XML are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ComposeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without attaching it. With true, inflate would return parent rather than the layout root,
    // and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.compose_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the returned binding is the
    // same in both cases.
    return bind(root);
  }

  @NonNull
  public static ComposeActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // id is assigned before each search, so the order of the lookups decides which view is
    // reported when several are absent. For example, if both camera and send are missing, camera
    // is named because it is looked up first.
    missingId: {
      id = R.id.attach;
      // findChildViewById searches the root's children, not the root itself, and returns the match
      // typed by the assignment. A found view of the wrong class fails with ClassCastException
      // here, not with the missing-view error.
      ImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.attchingll;
      LinearLayout attchingll = ViewBindings.findChildViewById(rootView, id);
      if (attchingll == null) {
        break missingId;
      }

      id = R.id.bottomLL1;
      RelativeLayout bottomLL1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL1 == null) {
        break missingId;
      }

      id = R.id.bottomincludenative2;
      // Looked up as a plain View because it is the root of an included layout; the next line
      // wraps it so its inner views are reached through the nested binding.
      View bottomincludenative2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomincludenative2 == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout comes out of
      // LayoutNativeSmallChatBinding.bind and bypasses the missing-id message below.
      LayoutNativeSmallChatBinding binding_bottomincludenative2 = LayoutNativeSmallChatBinding.bind(bottomincludenative2);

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
      LinearLayout composeBar = ViewBindings.findChildViewById(rootView, id);
      if (composeBar == null) {
        break missingId;
      }

      id = R.id.contact;
      ImageView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_label;
      LinearLayout contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search never matches the root
      // itself. A root that is not a LinearLayout throws ClassCastException at this point, after
      // the earlier lookups have already run.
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

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_schedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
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
      LinearLayout scheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLabel == null) {
        break missingId;
      }

      id = R.id.scheduled_cancel;
      ImageView scheduledCancel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCancel == null) {
        break missingId;
      }

      id = R.id.scheduled_group;
      LinearLayout scheduledGroup = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sendAsGroup;
      LinearLayout sendAsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroup == null) {
        break missingId;
      }

      id = R.id.sendAsGroupSummary;
      peakTextView sendAsGroupSummary = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupSummary == null) {
        break missingId;
      }

      id = R.id.sendAsGroupSwitch;
      peakSwitch sendAsGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupSwitch == null) {
        break missingId;
      }

      id = R.id.sendAsGroupTitle;
      peakTextView sendAsGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendAsGroupTitle == null) {
        break missingId;
      }

      id = R.id.senderNotSupport;
      peakTextView senderNotSupport = ViewBindings.findChildViewById(rootView, id);
      if (senderNotSupport == null) {
        break missingId;
      }

      id = R.id.simIndex;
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

      id = R.id.view3;
      // view3 is the final lookup, so reaching the return below means every required view was
      // found.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView argument; it is the same object
      // already passed as contentView.
      return new ComposeActivityBinding((LinearLayout) rootView, attach, attachments, attchingll,
          bottomLL1, binding_bottomincludenative2, camera, cameraLabel, chips, composeBar, contact,
          contactLabel, contentView, counter, gallery, galleryLabel, llCamera, llContact, llGallery,
          llSchedule, loading, message, messageList, messagesEmpty, schedule, scheduleLabel,
          scheduledCancel, scheduledGroup, scheduledSeparator, scheduledTime, scheduledTitle, send,
          sendAsGroup, sendAsGroupSummary, sendAsGroupSwitch, sendAsGroupTitle, senderNotSupport,
          simIndex, toolbar, toolbarSubtitle, toolbarTitle, view3);
    }
    // getResourceName turns the numeric id into a readable entry of the form package:id/name, for
    // example ending in id/send. This lets the message name the missing view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no binding at all, so no code ever sees a half-filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
