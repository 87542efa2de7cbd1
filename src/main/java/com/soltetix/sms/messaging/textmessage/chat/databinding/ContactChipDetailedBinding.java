/*
 * Gives typed access to the contact_chip_detailed layout, which is inflated straight into a
 * caller-supplied parent, so that parent serves as the binding's root. inflate adds the layout's
 * views to parent and then binds parent. bind finds avatar, delete, info and name among its
 * children, and throws with the first missing id's name.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.AvatarView;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class ContactChipDetailedBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind, which is the parent when built
   * through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final peakTextView info;

  @NonNull
  public final peakTextView name;

  private ContactChipDetailedBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull ImageView delete, @NonNull peakTextView info, @NonNull peakTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.delete = delete;
    this.info = info;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views need a parent to be added
   * to.
   */
  @NonNull
  public static ContactChipDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation is not enforced at runtime, and both the inflation
    // and the binding below work on parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent; its
    // return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.contact_chip_detailed, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactChipDetailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups cover every child of rootView, including views that were there before inflation, and
    // for each id the first match found is used.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.info;
      peakTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      peakTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ContactChipDetailedBinding(rootView, avatar, delete, info, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
