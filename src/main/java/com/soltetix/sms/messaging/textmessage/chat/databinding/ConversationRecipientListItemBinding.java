/*
 * Wraps an inflated recipient row so callers reach its six child views through typed final fields
 * instead of repeated lookups. Either inflate builds the row from its layout resource and hands
 * the root to bind, or bind is called directly on a view that already exists. bind resolves every
 * child once and then creates the instance through the private constructor, so a binding refers
 * only to views it found.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.AvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class ConversationRecipientListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final peakTextView address;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView message;

  @NonNull
  public final peakTextView name;

  @NonNull
  public final ImageView theme;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ConversationRecipientListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout add, @NonNull peakTextView address, @NonNull AvatarView avatar,
      @NonNull ImageView message, @NonNull peakTextView name, @NonNull ImageView theme) {
    this.rootView = rootView;
    this.add = add;
    this.address = address;
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.theme = theme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationRecipientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for, so the root's
    // XML layout attributes are dropped and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationRecipientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that match it, but attaching is always
    // left to the addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_recipient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationRecipientListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.address;
      peakTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      peakTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the NullPointerException below.
      return new ConversationRecipientListItemBinding((LinearLayout) rootView, add, address,
          avatar, message, name, theme);
    }
    // Reached only through a break; for example, if the avatar lookup fails, id still equals
    // R.id.avatar and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
