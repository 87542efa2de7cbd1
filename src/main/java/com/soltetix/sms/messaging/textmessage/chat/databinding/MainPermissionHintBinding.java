/*
 * Binds R.layout.main_permission_hint, whose root is a ConstraintLayout, to three peakTextView
 * children named button, message and title. Both inflate paths end in bind, which requires all
 * three children and throws a NullPointerException naming the first one it cannot find.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class MainPermissionHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final peakTextView button;

  @NonNull
  public final peakTextView message;

  @NonNull
  public final peakTextView title;

  private MainPermissionHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull peakTextView button, @NonNull peakTextView message, @NonNull peakTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the explicit addView below is the only attach, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPermissionHintBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order button, message, title; the first null lookup breaks out
    // with id still holding its id, so a layout without message reports message even if title is
    // also absent.
    missingId: {
      id = R.id.button;
      peakTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message;
      peakTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      peakTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new MainPermissionHintBinding((ConstraintLayout) rootView, button, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
