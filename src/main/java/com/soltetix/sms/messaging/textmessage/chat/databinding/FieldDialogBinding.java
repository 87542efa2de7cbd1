/*
 * Holds typed references to the field_dialog layout: an editable peakEditText field, cancel,
 * delete and save text views, and a moreview container under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind finds each child by ID and throws before construction
 * if any is absent, so callers can use every field without null checks.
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
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakEditText;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class FieldDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final peakTextView cancel;

  @NonNull
  public final peakTextView delete;

  @NonNull
  public final peakEditText field;

  @NonNull
  public final LinearLayout moreview;

  @NonNull
  public final peakTextView save;

  @NonNull
  public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root gets layout params matched to parent but is attached
    // only by addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.field_dialog, parent, false);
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

  private FieldDialogBinding(@NonNull LinearLayout rootView, @NonNull peakTextView cancel,
      @NonNull peakTextView delete, @NonNull peakEditText field, @NonNull LinearLayout moreview,
      @NonNull peakTextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.field = field;
    this.moreview = moreview;
    this.save = save;
  }

  @NonNull
  public static FieldDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id naming the
    // missing child. If cancel and delete are present but field is absent, the error names field
    // even when save is also missing.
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

      id = R.id.field;
      peakEditText field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      id = R.id.moreview;
      LinearLayout moreview = ViewBindings.findChildViewById(rootView, id);
      if (moreview == null) {
        break missingId;
      }

      id = R.id.save;
      peakTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all five lookups pass.
      return new FieldDialogBinding((LinearLayout) rootView, cancel, delete, field, moreview, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
