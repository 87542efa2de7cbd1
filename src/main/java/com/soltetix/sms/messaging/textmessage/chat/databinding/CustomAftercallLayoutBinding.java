/*
 * Binds the after-call layout, whose root is a RelativeLayout, to its two LinearLayout children
 * sendMessage and viewMessage. inflate builds the view tree and passes it to bind, which finds
 * both children by id and throws as soon as one is absent.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class CustomAftercallLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sendMessage;

  @NonNull
  public final LinearLayout viewMessage;

  private CustomAftercallLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout sendMessage, @NonNull LinearLayout viewMessage) {
    this.rootView = rootView;
    this.sendMessage = sendMessage;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAftercallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAftercallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps LayoutParams suited to that parent on root;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_aftercall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAftercallLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing the exception reports
      // sendMessage, not viewMessage.
      id = R.id.sendMessage;
      LinearLayout sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      LinearLayout viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of any other
      // type.
      return new CustomAftercallLayoutBinding((RelativeLayout) rootView, sendMessage, viewMessage);
    }
    // getResourceName turns the numeric id into its package-qualified form, ending in
    // id/viewMessage for example, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
