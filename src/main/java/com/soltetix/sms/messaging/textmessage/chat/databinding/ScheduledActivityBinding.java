/*
 * Binds the toolbar, message list, compose image and two LinearLayouts of the scheduled_activity
 * layout to fields on a ConstraintLayout root. Both inflate overloads pass the inflated root to
 * bind, which can also be called on a view built from that layout. bind searches five child IDs
 * and takes main from the root itself, so main and getRoot() return the same view. The first
 * missing ID aborts binding with a NullPointerException.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class ScheduledActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Refers to the same view as rootView, because bind assigns the root to it rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final Toolbar toolbar;

  private ScheduledActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView compose,
      @NonNull LinearLayout empty, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout main, @NonNull RecyclerView messages, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.compose = compose;
    this.empty = empty;
    this.linearLayout2 = linearLayout2;
    this.main = main;
    this.messages = messages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent only supplies layout params. Attaching happens in addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.scheduled_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched, in the order compose, empty, linearLayout2, messages,
    // toolbar, so a break leaves it naming the first missing one.
    missingId: {
      id = R.id.compose;
      ImageView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout therefore
      // reports a missing compose, empty or linearLayout2 if one is absent. If all three are
      // present, it throws ClassCastException here before messages and toolbar are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScheduledActivityBinding((ConstraintLayout) rootView, compose, empty, linearLayout2,
          main, messages, toolbar);
    }
    // Reached only through a break. The numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
