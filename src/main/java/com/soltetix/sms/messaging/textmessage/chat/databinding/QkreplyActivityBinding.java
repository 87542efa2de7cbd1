/*
 * Binds the views of the qkreply_activity layout to final fields on a ConstraintLayout root: a
 * toolbar, a message list, a text input with its counter and backgrounds, and send and SIM
 * controls. Both inflate overloads pass the inflated root to bind, and bind can also be called
 * directly on a view built from that layout. bind resolves eleven child IDs in a fixed order and
 * stops at the first one that is absent. background is not looked up; it is taken from the root
 * itself.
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
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class QkreplyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final View composeBackgroundGradient;

  @NonNull
  public final View composeBackgroundSolid;

  @NonNull
  public final peakTextView counter;

  @NonNull
  public final peakEditText message;

  @NonNull
  public final View messageBackground;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView sim;

  @NonNull
  public final peakTextView simIndex;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view2;

  private QkreplyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull View composeBackgroundGradient,
      @NonNull View composeBackgroundSolid, @NonNull peakTextView counter,
      @NonNull peakEditText message, @NonNull View messageBackground, @NonNull RecyclerView messages,
      @NonNull ImageView send, @NonNull ImageView sim, @NonNull peakTextView simIndex,
      @NonNull Toolbar toolbar, @NonNull View view2) {
    this.rootView = rootView;
    this.background = background;
    this.composeBackgroundGradient = composeBackgroundGradient;
    this.composeBackgroundSolid = composeBackgroundSolid;
    this.counter = counter;
    this.message = message;
    this.messageBackground = messageBackground;
    this.messages = messages;
    this.send = send;
    this.sim = sim;
    this.simIndex = simIndex;
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params do not come from any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QkreplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, parent is used only to build layout params, and attaching is done
    // by addView below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.qkreply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QkreplyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-ID exception.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Before each search, id is set to the ID about to be looked up, so after a break it names
      // the first missing view. For example, if both sim and toolbar are absent, the error names
      // sim because sim is searched first.
      id = R.id.composeBackground_gradient;
      View composeBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (composeBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.composeBackground_solid;
      View composeBackgroundSolid = ViewBindings.findChildViewById(rootView, id);
      if (composeBackgroundSolid == null) {
        break missingId;
      }

      id = R.id.counter;
      peakTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.message;
      peakEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageBackground;
      View messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sim;
      ImageView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.simIndex;
      peakTextView simIndex = ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as background, so both fields point to
      // one view.
      return new QkreplyActivityBinding((ConstraintLayout) rootView, background,
          composeBackgroundGradient, composeBackgroundSolid, counter, message, messageBackground,
          messages, send, sim, simIndex, toolbar, view2);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
