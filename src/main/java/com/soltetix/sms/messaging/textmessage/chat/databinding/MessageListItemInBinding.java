/*
 * Binds R.layout.message_list_item_in, a ConstraintLayout root, to eight required children: a
 * RecyclerView, an AvatarView, a TightTextView, a ProgressBar, an ImageView and three
 * peakTextViews. Callers inflate through one of the two inflate overloads or pass an existing tree
 * to bind. In every case bind resolves all children by id in a fixed order and either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first absent
 * id.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.AvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.TightTextView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class MessageListItemInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TightTextView body;

  @NonNull
  public final ProgressBar cancel;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final peakTextView simIndex;

  @NonNull
  public final peakTextView status;

  @NonNull
  public final peakTextView timestamp;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private MessageListItemInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull AvatarView avatar, @NonNull TightTextView body,
      @NonNull ProgressBar cancel, @NonNull ImageView sim, @NonNull peakTextView simIndex,
      @NonNull peakTextView status, @NonNull peakTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.avatar = avatar;
    this.body = body;
    this.cancel = cancel;
    this.sim = sim;
    this.simIndex = simIndex;
    this.status = status;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens only through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_list_item_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemInBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id pointing at that view. For instance, a layout missing
    // sim passes attachments, avatar, body and cancel and then stops, so simIndex, status and
    // timestamp are never looked up.
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TightTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      ProgressBar cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      peakTextView simIndex = ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      peakTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestamp;
      peakTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, before any
      // binding is built.
      return new MessageListItemInBinding((ConstraintLayout) rootView, attachments, avatar, body,
          cancel, sim, simIndex, status, timestamp);
    }
    // Converts the recorded id to its resource name for the message, e.g. Missing required view
    // with ID: package:id/sim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
