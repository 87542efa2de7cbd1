/*
 * Binds the activity_privacy layout, a LinearLayout root holding one WebView, to typed fields. The
 * inflate overloads inflate it and pass the root to bind. bind needs only one lookup, so it checks
 * it directly instead of using a labeled block.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.sms.messaging.textmessage.chat.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView webview;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.main = main;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // main is the root itself, cast without a lookup; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout main = (LinearLayout) rootView;

    int id = R.id.webview;
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      // Turns the numeric id into its resource name, so the NullPointerException says which view
      // is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and main are passed as the same object, so getRoot() and main agree.
    return new ActivityPrivacyBinding((LinearLayout) rootView, main, webview);
  }
}
