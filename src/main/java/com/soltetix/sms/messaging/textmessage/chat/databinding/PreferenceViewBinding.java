/*
 * Binds the preference_view layout differently from the other bindings. inflate adds the layout's
 * content straight into a parent that the caller supplies and then binds that parent, so the root
 * is a plain View rather than a view created here. The four children, an ImageView, two
 * peakTextView fields and a FrameLayout, are looked up below whichever view is passed to bind. A
 * missing child raises a NullPointerException naming its id. There is no one-argument inflate,
 * because a parent is required.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;
import com.soltetix.sms.messaging.textmessage.chat.common.widget.peakTextView;

public final class PreferenceViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the layout was inflated into, not a type
   * fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final peakTextView summaryView;

  @NonNull
  public final peakTextView titleView;

  @NonNull
  public final FrameLayout widgetFrame;

  private PreferenceViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull peakTextView summaryView, @NonNull peakTextView titleView,
      @NonNull FrameLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it is both the inflation target and the view handed to bind.
    // A null parent is rejected here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent. Its return value is dropped
    // because bind is given parent directly.
    inflater.inflate(R.layout.preference_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PreferenceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.summaryView;
      peakTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      peakTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.widgetFrame;
      FrameLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // There is no cast on the root, so any view type works as long as all four ids exist beneath
      // it.
      return new PreferenceViewBinding(rootView, icon, summaryView, titleView, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
