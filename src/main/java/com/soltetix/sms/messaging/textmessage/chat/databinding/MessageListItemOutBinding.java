/*
 * Inflates the message_list_item_out layout resource, or wraps a view that is already inflated,
 * and exposes its root ConstraintLayout and nine required child views as final fields. Both
 * inflate overloads end in bind, and bind is the only place an instance is built. It looks up each
 * child by id in a fixed order and calls the private constructor only once every child is found.
 * If a child is missing, bind throws a NullPointerException naming the first absent id, so a
 * returned binding always has every field set. Instances hold no other state and do not change
 * after construction.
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

public final class MessageListItemOutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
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
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final peakTextView simIndex;

  @NonNull
  public final peakTextView status;

  @NonNull
  public final peakTextView timestamp;

  private MessageListItemOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull AvatarView avatar, @NonNull TightTextView body,
      @NonNull ProgressBar cancel, @NonNull ImageView cancelIcon, @NonNull ImageView sim,
      @NonNull peakTextView simIndex, @NonNull peakTextView status,
      @NonNull peakTextView timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.avatar = avatar;
    this.body = body;
    this.cancel = cancel;
    this.cancelIcon = cancelIcon;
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
  public static MessageListItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // new root rather than the parent. Passing true needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.message_list_item_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemOutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block straight to the error path below, with id
    // still holding the id that was being searched. Only a complete set of lookups reaches the
    // return.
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

      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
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

      // The cast requires the root to be a ConstraintLayout. A root of any other type fails here
      // with a ClassCastException, and only after all nine lookups have passed.
      return new MessageListItemOutBinding((ConstraintLayout) rootView, attachments, avatar, body,
          cancel, cancelIcon, sim, simIndex, status, timestamp);
    }
    // Example: if attachments and avatar are found but body is not, id was last set to R.id.body,
    // so the message ends with the full resource name of body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
