/*
 * Gives typed field access to the views of the contact_list_item layout. A caller either inflates
 * the layout through inflate, which passes the new root to bind, or hands an already inflated row
 * to bind directly. bind looks up six child views by id and fails at the first one that is absent.
 * Only when all six are found does it build the immutable holder, whose getRoot returns the view
 * bind received.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.GroupAvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatar;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final peakTextView index;

  @NonNull
  public final RecyclerView numbers;

  @NonNull
  public final peakTextView subtitle;

  @NonNull
  public final peakTextView title;

  private ContactListItemBinding(@NonNull ConstraintLayout rootView, @NonNull GroupAvatarView avatar,
      @NonNull AppCompatImageView icon, @NonNull peakTextView index, @NonNull RecyclerView numbers,
      @NonNull peakTextView subtitle, @NonNull peakTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.index = index;
    this.numbers = numbers;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it, so attaching is decided only by the flag below.
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing view's id in id.
    // For example, if avatar and icon are found but index is not, the message names index.
    missingId: {
      id = R.id.avatar;
      GroupAvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.index;
      peakTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.numbers;
      RecyclerView numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      id = R.id.subtitle;
      peakTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      peakTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ContactListItemBinding((ConstraintLayout) rootView, avatar, icon, index, numbers,
          subtitle, title);
    }
    // getResourceName turns the integer into its package:type/entry name, so the message is
    // readable instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
