/*
 * Gives typed access to the views of the contacts_activity screen: a toolbar, a search field, a
 * cancel button and the contacts RecyclerView. Either inflate path ends in bind. bind searches for
 * four of these by id, in the order cancel, contacts, search, toolbar, and throws at the first
 * absent one. The fifth field, contentView, is the root itself, so the holder ends up with two
 * fields pointing at the same layout.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;

public final class ContactsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final peakEditText search;

  @NonNull
  public final Toolbar toolbar;

  private ContactsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView contacts, @NonNull ConstraintLayout contentView,
      @NonNull peakEditText search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contacts = contacts;
    this.contentView = contentView;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The flag below then decides whether it is added.
    View root = inflater.inflate(R.layout.contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contacts;
      RecyclerView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // No lookup is done for contentView. The root is reused as-is, so contentView can never
      // cause the missing-view error and always equals what getRoot returns.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.search;
      peakEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // If search was absent, control never gets here, and the error names search rather than
      // toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time. Both casts fail with ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ContactsActivityBinding((ConstraintLayout) rootView, cancel, contacts, contentView,
          search, toolbar);
    }
    // id holds the last id assigned before the break, which is the first view found missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
