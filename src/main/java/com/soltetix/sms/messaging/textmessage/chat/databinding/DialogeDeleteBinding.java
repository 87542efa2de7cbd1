/*
 * Wraps the dialoge_delete layout, whose root is a LinearLayout, and holds typed references to its
 * cancel, delete and edit text views and the moreview container. An instance comes from inflate,
 * which builds the view tree and hands its root to bind, or from calling bind directly on a tree
 * that is already inflated. bind confirms every child exists before the private constructor stores
 * it, so each public field is non-null once an instance exists.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class DialogeDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final peakTextView cancel;

  @NonNull
  public final peakTextView delete;

  @NonNull
  public final peakTextView edit;

  @NonNull
  public final LinearLayout moreview;

  @NonNull
  public static DialogeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout params that suit parent
    // without adding it yet. The attaching is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialoge_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogeDeleteBinding(@NonNull LinearLayout rootView, @NonNull peakTextView cancel,
      @NonNull peakTextView delete, @NonNull peakTextView edit, @NonNull LinearLayout moreview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.edit = edit;
    this.moreview = moreview;
  }

  @NonNull
  public static DialogeDeleteBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      peakTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      peakTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      peakTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.moreview;
      LinearLayout moreview = ViewBindings.findChildViewById(rootView, id);
      if (moreview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a tree with any
      // other root type fails here with ClassCastException.
      return new DialogeDeleteBinding((LinearLayout) rootView, cancel, delete, edit, moreview);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
