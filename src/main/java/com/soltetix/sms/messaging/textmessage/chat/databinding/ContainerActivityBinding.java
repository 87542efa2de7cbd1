/*
 * Gives typed access to the views of the container_activity layout: a toolbar above a
 * ChangeHandlerFrameLayout container from the Conductor library. bind searches for container and
 * then toolbar by id and throws at the first that is absent. It fills main with the root itself,
 * so main and getRoot refer to the same LinearLayout.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.soltetix.sms.messaging.textmessage.chat.R;

public final class ContainerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ContainerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeHandlerFrameLayout container, @NonNull LinearLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      // Searched first, so if both container and toolbar are absent the error names container.
      ChangeHandlerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // main needs no lookup, because it is the root cast to LinearLayout. It cannot trigger the
      // missing-view error, but a root of any other type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ContainerActivityBinding((LinearLayout) rootView, container, main, toolbar);
    }
    // Converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
