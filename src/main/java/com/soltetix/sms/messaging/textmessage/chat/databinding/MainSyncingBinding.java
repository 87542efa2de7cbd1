/*
 * Binds R.layout.main_syncing, a LinearLayout root holding a peakTextView label and a ProgressBar,
 * so callers can reach both without their own id lookups. inflate creates the tree and hands it to
 * bind, which returns a binding only when both children exist.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class MainSyncingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final peakTextView label;

  @NonNull
  public final ProgressBar progress;

  private MainSyncingBinding(@NonNull LinearLayout rootView, @NonNull peakTextView label,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which runs only when attachToParent is true and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSyncingBinding bind(@NonNull View rootView) {
    int id;
    // label is checked before progress; if label is missing, progress is never looked up and id
    // names label in the error.
    missingId: {
      id = R.id.label;
      peakTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new MainSyncingBinding((LinearLayout) rootView, label, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
